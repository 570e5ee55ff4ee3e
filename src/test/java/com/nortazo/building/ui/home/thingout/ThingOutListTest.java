/*
 * Covers the goods-release list screen opened from the Home tab with a set of child menus, which
 * decide the top menu actions and which list mode shows. Tests seed releases, open the screen
 * through openFromHome and check rows, tab switches, paging and the auditList requests. They also
 * show how roleType and releaseStatus change with the mode. One test runs the detail the list
 * starts and hands its result back, showing that a reported change reloads the list from page 1.
 */
package com.nortazo.building.ui.home.thingout;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitText;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.list;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.menus;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.refresh;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.scan;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Goods release from the Home tab: the audit list, scanning a slip, and the release history. */
@RunWith(RobolectricTestRunner.class)
public class ThingOutListTest {

    /**
     * Every list mode uses this endpoint; the mode shows only in the roleType and releaseStatus
     * fields.
     */
    private static final String LIST = "super_service/api/release/auditList";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The last digit of createTime follows id % 9 + 1, e.g. id 21 gives 21 % 9 + 1 = 4, so seeded
     * rows differ.
     */
    private void seedRelease(int id, int status) {
        server.seed("releases", record("id", id, "releaseCode", "FX" + id, "releaseTypeName", "设备搬出",
                "releaseStatus", status, "companyName", "华南科技", "applyUserInfo", "张三", "createTime", "2024-05-0" + (id % 9 + 1),
                "releaseDesc", "旧电脑"));
    }

    /** The goods-release screen with the child menus the Home tab hands it: code, name, code, name... */
    private ThingOutActivity openFromHome(String... childMenus) {
        return open(ThingOutActivity.class, ThingOutActivity.getStartIntentWithMenus(RuntimeEnvironment.getApplication(),
                3, 0, menus(childMenus)));
    }

    @Test
    public void auditListHasStatusTabsRefreshAndLoadMore() {
        // Twenty-one records in review fill one page of 20 plus one, and record 50, awaiting
        // release, sits on another tab.
        for (int id = 1; id <= 21; id++) seedRelease(id, 10);
        seedRelease(50, 1);
        ThingOutActivity screen = openFromHome("OBJECT_RELEASE", "发起放行", "TODAY_RELEASE", "今日放行",
                "OBJECT_RELEASE_AUDIT", "放行审核");
        awaitCount(list(screen), 20);
        // The audit mode's first tab asks with roleType 1 and releaseStatus 10, the in-review
        // status.
        assertEquals("1", server.lastRequest(LIST).field("roleType"));
        assertEquals("10", server.lastRequest(LIST).field("releaseStatus"));
        assertEquals("审核中", text(row(list(screen), 0), R.id.tv_item_thing_statue));

        loadMore(list(screen));
        awaitCount(list(screen), 21);
        // loadMore asks for pageNo 2 and appends the 21st row.
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));
        refresh(screen);
        awaitCount(list(screen), 20);
        // Refresh asks for pageNo 1 again and replaces the rows, so the count returns to 20.
        assertEquals("1", server.lastRequest(LIST).field("pageNo"));

        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tab);
        // The third tab is the rejected tab, and the second tab holds record 50, with its code
        // shown as the slip number.
        assertEquals("已拒绝", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(1).select();
        awaitCount(list(screen), 1);
        assertEquals("待放行", text(row(list(screen), 0), R.id.tv_item_thing_statue));
        assertEquals("放行单编号：FX50", text(row(list(screen), 0), R.id.tv_item_thing_order_num));
    }

    @Test
    public void rowOpensDetailAndListReloadsWhenDetailReportsChange() {
        seedRelease(7, 10);
        ThingOutActivity screen = openFromHome("OBJECT_RELEASE_AUDIT", "放行审核");
        awaitCount(list(screen), 1);
        tap(row(list(screen), 0));
        ShadowActivity.IntentForResult detail = startedForResult(screen, ThingOutDetailActivity.class);
        // Rows open the detail for a result with request code 101, the id as a string and fromType
        // 3 for audit.
        assertEquals(101, detail.requestCode);
        assertEquals("7", detail.intent.getStringExtra("detailId_key"));
        assertEquals(3, detail.intent.getIntExtra("fromType_key", 0));

        // Clearing first means the list request awaited below can only be one made after the
        // detail's result is handed back.
        server.clearRequests();
        ThingOutDetailActivity shown = open(ThingOutDetailActivity.class, detail.intent);
        awaitText(shown, R.id.tv_item_thing_statue, "审核中");
        type(shown, R.id.et_advice, "资料不全");
        tap(shown, "拒绝");
        confirmResult();
        handBack(screen, detail, shown);
        // Rejecting in the detail makes the list reload from page 1.
        assertEquals("1", TestBackend.awaitRequest(LIST).field("pageNo"));
        awaitCount(list(screen), 1);
    }

    @Test
    public void scanOpensGateReleaseOnlyForTheReleaseCode() {
        // Without the audit menu the screen still offers scan and today's history.
        ThingOutActivity screen = openFromHome("OBJECT_RELEASE", "发起放行", "TODAY_RELEASE", "今日放行");
        tap(screen.findViewById(R.id.rl_top_menu1));
        scan(screen, "{\"id\":\"9\",\"authentCode\":\"0000000000000000\"}");
        // An authentCode other than the accepted one gives the invalid-code toast and starts no
        // activity.
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        tap(screen.findViewById(R.id.rl_top_menu1));
        scan(screen, "{\"id\":\"9\",\"authentCode\":\"ea93a7a7a8fc70d3\"}");
        // The accepted authentCode opens the detail in gate mode, fromType 0, for the scanned id.
        Intent detail = started(ThingOutDetailActivity.class);
        assertEquals("9", detail.getStringExtra("detailId_key"));
        assertEquals(0, detail.getIntExtra("fromType_key", -1));
    }

    @Test
    public void todayReleaseOpensHistoryOfReleasedAndRefused() {
        seedRelease(3, 5);
        seedRelease(4, 15);
        ThingOutActivity screen = openFromHome("OBJECT_RELEASE", "发起放行", "TODAY_RELEASE", "今日放行");
        tap(screen.findViewById(R.id.rl_top_menu2));
        // The today menu starts a second list activity, in history mode, rather than switching
        // this one.
        ThingOutActivity history = open(ThingOutActivity.class, started(ThingOutActivity.class));
        awaitCount(list(history), 1);
        assertEquals("放行历史", text(history, R.id.tv_title));
        // History asks with roleType 5, and its first tab shows only the released slip.
        assertEquals("5", server.lastRequest(LIST).field("roleType"));
        assertEquals("已放行", text(row(list(history), 0), R.id.tv_item_thing_statue));

        ((TabLayout) history.findViewById(R.id.tab)).getTabAt(1).select();
        awaitCount(list(history), 1);
        assertEquals("已拒绝", text(row(list(history), 0), R.id.tv_item_thing_statue));
        tap(row(list(history), 0));
        // The second tab shows refused slips, and its rows open the detail with fromType 2, the
        // read-only view.
        assertEquals(2, startedForResult(history, ThingOutDetailActivity.class).intent.getIntExtra("fromType_key", 0));
    }
}

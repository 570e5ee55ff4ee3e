package com.nortazo.building.ui.home.thingout;

import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.awaitRows;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.awaitText;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.confirmResult;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.handBack;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.loadMore;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.menus;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.open;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.record;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.refresh;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.row;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.scan;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.started;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.tap;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.widget.EditText;
import android.widget.TextView;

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

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        ThingOutTestSupport.grantCameraAndStorage();
    }

    private void seedRelease(int id, int status) {
        server.seed("releases", record("id", id, "releaseCode", "FX" + id, "releaseTypeName", "设备搬出",
                "releaseStatus", status, "companyName", "华南科技", "applyUserInfo", "张三", "createTime", "2024-05-0" + (id % 9 + 1),
                "releaseDesc", "旧电脑"));
    }

    private ThingOutActivity openFromHome(String... childMenus) {
        return open(ThingOutActivity.class, ThingOutActivity.getStartIntentWithMenus(RuntimeEnvironment.getApplication(),
                3, 0, menus(childMenus)));
    }

    @Test
    public void auditListHasStatusTabsRefreshAndLoadMore() {
        for (int id = 1; id <= 21; id++) seedRelease(id, 10);
        seedRelease(50, 1);
        ThingOutActivity screen = openFromHome("OBJECT_RELEASE", "TODAY_RELEASE", "OBJECT_RELEASE_AUDIT");
        awaitRows(screen, 20);
        assertEquals("1", server.lastRequest("super_service/api/release/auditList").field("roleType"));
        assertEquals("10", server.lastRequest("super_service/api/release/auditList").field("releaseStatus"));
        assertEquals("审核中", text(row(screen, 0), R.id.tv_item_thing_statue));

        loadMore(screen);
        awaitRows(screen, 21);
        assertEquals("2", server.lastRequest("super_service/api/release/auditList").field("pageNo"));
        refresh(screen);
        awaitRows(screen, 20);
        assertEquals("1", server.lastRequest("super_service/api/release/auditList").field("pageNo"));

        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tab);
        assertEquals("已拒绝", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(1).select();
        awaitRows(screen, 1);
        assertEquals("待放行", text(row(screen, 0), R.id.tv_item_thing_statue));
        assertEquals("放行单编号：FX50", text(row(screen, 0), R.id.tv_item_thing_order_num));
    }

    @Test
    public void rowOpensDetailAndListReloadsWhenDetailReportsChange() {
        seedRelease(7, 10);
        ThingOutActivity screen = openFromHome("OBJECT_RELEASE_AUDIT");
        awaitRows(screen, 1);
        row(screen, 0).performClick();
        ShadowActivity.IntentForResult detail = started(screen, ThingOutDetailActivity.class);
        assertEquals(101, detail.requestCode);
        assertEquals("7", detail.intent.getStringExtra("detailId_key"));
        assertEquals(3, detail.intent.getIntExtra("fromType_key", 0));

        server.clearRequests();
        ThingOutDetailActivity shown = open(ThingOutDetailActivity.class, detail.intent);
        awaitText(shown, R.id.tv_item_thing_statue, "审核中");
        ((EditText) shown.findViewById(R.id.et_advice)).setText("资料不全");
        tap(shown, "拒绝");
        confirmResult();
        handBack(screen, detail, shown);
        awaitRows(screen, 1);
        assertEquals("1", server.lastRequest("super_service/api/release/auditList").field("pageNo"));
    }

    @Test
    public void scanOpensGateReleaseOnlyForTheReleaseCode() {
        ThingOutActivity screen = openFromHome("OBJECT_RELEASE", "TODAY_RELEASE");
        screen.findViewById(R.id.rl_top_menu1).performClick();
        scan(screen, "{\"id\":\"9\",\"authentCode\":\"0000000000000000\"}");
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        screen.findViewById(R.id.rl_top_menu1).performClick();
        scan(screen, "{\"id\":\"9\",\"authentCode\":\"ea93a7a7a8fc70d3\"}");
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ThingOutDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("9", detail.getStringExtra("detailId_key"));
        assertEquals(0, detail.getIntExtra("fromType_key", -1));
    }

    @Test
    public void todayReleaseOpensHistoryOfReleasedAndRefused() {
        seedRelease(3, 5);
        seedRelease(4, 15);
        ThingOutActivity screen = openFromHome("OBJECT_RELEASE", "TODAY_RELEASE");
        screen.findViewById(R.id.rl_top_menu2).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        Activity history = open(ThingOutActivity.class, next);
        awaitRows(history, 1);
        assertEquals("放行历史", ((TextView) history.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("5", server.lastRequest("super_service/api/release/auditList").field("roleType"));
        assertEquals("已放行", text(row(history, 0), R.id.tv_item_thing_statue));

        ((TabLayout) history.findViewById(R.id.tab)).getTabAt(1).select();
        awaitRows(history, 1);
        assertEquals("已拒绝", text(row(history, 0), R.id.tv_item_thing_statue));
        row(history, 0).performClick();
        assertEquals(2, started(history, ThingOutDetailActivity.class).intent.getIntExtra("fromType_key", 0));
    }
}

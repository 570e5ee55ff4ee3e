/*
 * Drives the staff hostel check-out screens under Robolectric against an in-process test backend.
 * Each test seeds check-out records, opens the list or detail activity with its start intent and
 * acts on views through the TestScreens helpers. It then checks both the text on screen and the
 * last request the backend recorded. setUp must run first, so the server exists, a user is logged
 * in and camera and storage permissions are granted before any screen starts.
 */
package com.nortazo.building.ui.home.thingout;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitText;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.find;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.list;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.menus;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.photo;
import static com.nortazo.building.TestScreens.pickPhotos;
import static com.nortazo.building.TestScreens.refresh;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.scan;
import static com.nortazo.building.TestScreens.shows;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.ui.home.hostelmanager.HostelManagerDetailActivity;
import com.nortazo.building.ui.home.hostelmanager.HostelManagerListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;
import server.BackendServer;
import server.Request;

/** Staff hostel check-out from the Home tab: the list with scan and history, the detail's audit and release. */
@RunWith(RobolectricTestRunner.class)
public class HostelManagerTest {

    /**
     * Endpoint paths used to look up recorded requests; lastRequest gives the most recent call to
     * a path, and the release step below expects null when no such call was made since the last
     * clear.
     */
    private static final String LIST = "super_service/api/dorm/getCheckOutList";
    private static final String AUDIT = "super_service/api/dorm/auditDormCheckOut";

    /**
     * A fresh backend for each test, assigned in setUp; every seed and every request lookup goes
     * through it.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * The top-level status and the nested dormRoomInfo status always get the same value, so list
     * rows and the detail screen agree. The id also builds the number, e.g. id 7 gives TS7, which
     * the detail test expects to see.
     */
    private void seedCheckOut(int id, int status) {
        server.seed("dormCheckOuts", record("id", String.valueOf(id), "number", "TS" + id, "createTime", "2024-06-01",
                "userName", "王五", "apartment", "A栋", "floor", "3", "status", status,
                "dormRoomInfo", record("status", status, "number", "TS" + id, "userName", "王五", "workNo", "W100",
                        "mobile", "13900000000", "build", "1号楼", "apartment", "A栋", "floor", "3", "room", "301",
                        "bedNo", "2", "bedEmptyImage", "http://app-server.example/pics/bed.jpg", "roomerId", "8",
                        "roomerName", "赵六", "roomerWorkNo", "W101", "otherImage", Arrays.asList("http://app-server.example/pics/o.jpg")),
                "recodeInfo", record("auditor", "李四", "result", "同意"),
                "releaseInfo", record("releaseMan", "门卫", "releaseImages", Arrays.asList("http://app-server.example/pics/r.jpg"))));
    }

    @Test
    public void checkOutListHasTabsPagingScanAndHistory() {
        // Twenty-one records in status 1 fill one page of 20 plus one more, so paging shows;
        // records 40 and 41, in statuses 2 and 3, fall on other tabs.
        for (int id = 1; id <= 21; id++) seedCheckOut(id, 1);
        seedCheckOut(40, 2);
        seedCheckOut(41, 3);
        HostelManagerListActivity screen = open(HostelManagerListActivity.class,
                HostelManagerListActivity.getStartIntent(RuntimeEnvironment.getApplication(), menus("APP_MENU_DORM_SCANRELEASE",
                        "扫码放行", "APP_MENU_DORM_RELEASEHISTORY", "放行历史", "APP_MENU_DORM_RELEASE_MANAGER", "退宿管理")));
        awaitCount(list(screen), 20);
        // The first tab sends status 0, a value no seeded record has, yet it still gets a full
        // first page.
        assertEquals("0", server.lastRequest(LIST).field("status"));
        loadMore(list(screen));
        // 23 is every seeded record (21 + 1 + 1), so the status 0 tab covers all three seeded
        // statuses and the second page adds the remaining 3.
        awaitCount(list(screen), 23);
        refresh(screen);
        // Refresh goes back to the first page and replaces the rows, so the count drops from 23 to
        // 20.
        awaitCount(list(screen), 20);
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tab);
        tabs.getTabAt(2).select();
        // The third tab shows only record 40, the one seeded with status 2.
        awaitCount(list(screen), 1);
        assertEquals("待放行", text(row(list(screen), 0), R.id.tv_item_thing_statue));
        tap(row(list(screen), 0));
        ShadowActivity.IntentForResult detail = startedForResult(screen, HostelManagerDetailActivity.class);
        // The row opens the detail for a result and passes the record id as a string under
        // detailId_key.
        assertEquals("40", detail.intent.getStringExtra("detailId_key"));

        tap(screen.findViewById(R.id.rl_top_menu1));
        // A JSON payload whose releaseCode is not the accepted one is answered with an
        // invalid-code toast.
        scan(screen, "{\"id\":\"40\",\"releaseCode\":\"other\"}");
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        tap(screen.findViewById(R.id.rl_top_menu1));
        scan(screen, "{\"id\":\"40\",\"releaseCode\":\"5a6/566h5pS+6KGM\"}");
        // With the accepted releaseCode the detail starts directly, with fromType_key 2, the same
        // fromType the detail test uses for the release step.
        Intent released = started(HostelManagerDetailActivity.class);
        assertEquals(2, released.getIntExtra("fromType_key", 0));

        tap(screen.findViewById(R.id.rl_top_menu2));
        awaitCount(list(screen), 1);
        // The second top menu switches this same activity into history mode: the title changes and
        // the list is asked for with status 3, so only record 41 shows.
        assertEquals("放行历史", text(screen, R.id.tv_title));
        assertEquals("3", server.lastRequest(LIST).field("status"));
        assertEquals("已放行", text(row(list(screen), 0), R.id.tv_item_thing_statue));
        // In history mode, back returns to the main mode instead of closing the screen.
        screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("宿舍管理", text(screen, R.id.tv_title));
        // Leaving history restores all four tabs, and the first tab reloads its 20 rows.
        assertEquals(4, tabs.getTabCount());
        awaitCount(list(screen), 20);

        // with only the history entry, back leads from the history to the entry, then closes the screen
        HostelManagerListActivity history = open(HostelManagerListActivity.class, HostelManagerListActivity.getStartIntent(
                RuntimeEnvironment.getApplication(), menus("APP_MENU_DORM_RELEASEHISTORY", "放行历史")));
        // This screen was given only the history menu, yet rl_top_menu2 still enters history mode.
        tap(history.findViewById(R.id.rl_top_menu2));
        awaitCount(list(history), 1);
        history.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("宿舍管理", text(history, R.id.tv_title));
        history.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(history.isFinishing());
    }

    @Test
    public void detailAuditsWithAdviceAndReleasesWithPhotos() {
        // Record 7 waits for audit (status 1) and record 8 for release (status 2); buildIntent
        // takes the id and a fromType, 0 for the audit step here and 2 for the release step.
        seedCheckOut(7, 1);
        seedCheckOut(8, 2);
        HostelManagerDetailActivity audit = open(HostelManagerDetailActivity.class,
                HostelManagerDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "7", 0));
        awaitText(audit, R.id.tv_statue, "待审核");
        assertTrue(shows(audit, "王五"));
        assertTrue(shows(audit, "退宿单号：TS7"));
        // The roommate line joins roomerName and, in parentheses, roomerWorkNo from the seeded
        // dormRoomInfo.
        assertEquals("舍友工号：赵六(W101)", text(audit, R.id.tv_room_friend_info));
        tap(audit.findViewById(R.id.iv_bed_empty));
        // The bed photo opens the preview for the single seeded bedEmptyImage, shown as 1/1.
        assertTrue(shows(open(BGAPhotoPreviewActivity.class, started(BGAPhotoPreviewActivity.class)), "1/1"));
        tap(audit, "驳回");
        tap(audit, "提交");
        // Choosing reject and submitting with an empty advice field is refused by a toast.
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        type(audit, R.id.et_advice, "床位未清空");
        tap(audit, "提交");
        assertEquals("提交成功", confirmResult());
        Request audited = server.lastRequest(AUDIT);
        // Reject is sent as status 2, with the advice text as reason.
        assertEquals("2", audited.field("status"));
        assertEquals("床位未清空", audited.field("reason"));
        // The screen sets update_key true in its result so that the list that started it can
        // reload.
        assertTrue(shadowOf(audit).getResultIntent().getBooleanExtra("update_key", false));

        // Clearing is needed because lastRequest(AUDIT) would otherwise still return the audit
        // above, and the null check could not show that the refused release sent nothing.
        server.clearRequests();
        HostelManagerDetailActivity release = open(HostelManagerDetailActivity.class,
                HostelManagerDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "8", 2));
        awaitText(release, R.id.tv_statue, "待放行");
        tap(release, "提交");
        // A release needs at least one photo, so this submit stops at a toast.
        assertEquals("至少上传一张图片", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(AUDIT));
        // Two images are written into the building folder on external storage so the picker has
        // something to choose.
        File camera = new File(Environment.getExternalStorageDirectory(), "building");
        photo(camera, "key.jpg");
        photo(camera, "card.jpg");
        // The + tile is tapped through its parent view, and pickPhotos then selects positions 0
        // and 1.
        tap((View) find(release.getWindow().getDecorView(), "+").getParent());
        pickPhotos(release, 0, 1);
        tap(release, "钥匙已回收");
        tap(release, "提交");
        assertEquals("提交成功", confirmResult());
        Request released = server.lastRequest(AUDIT);
        assertEquals("8", released.field("id"));
        assertEquals("3", released.field("status"));
        // The chosen recycled item is sent as its label followed by a semicolon.
        assertEquals("钥匙已回收;", released.field("recycledGoods"));
        // Status 3 marks the release, and each picked photo becomes its own multipart field, file0
        // and file1.
        assertTrue(released.fields.containsKey("file0") && released.fields.containsKey("file1"));
        // The token header is the admin session that TestBackend.login set up.
        assertEquals("seed-token-admin", released.header("token"));
    }
}

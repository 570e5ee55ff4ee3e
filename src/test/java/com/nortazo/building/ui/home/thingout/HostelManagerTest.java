package com.nortazo.building.ui.home.thingout;

import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.awaitRows;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.awaitText;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.confirmResult;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.loadMore;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.menus;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.open;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.photo;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.pickPhotos;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.record;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.refresh;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.row;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.scan;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.shows;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.started;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.tap;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.text;
import static com.nortazo.building.ui.home.thingout.ThingOutTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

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

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        ThingOutTestSupport.grantCameraAndStorage();
    }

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

    private HostelManagerListActivity openFromHome() {
        return open(HostelManagerListActivity.class, HostelManagerListActivity.getStartIntent(RuntimeEnvironment.getApplication(),
                menus("APP_MENU_DORM_SCANRELEASE", "APP_MENU_DORM_RELEASEHISTORY", "APP_MENU_DORM_RELEASE_MANAGER")));
    }

    @Test
    public void checkOutListHasTabsPagingScanAndHistory() {
        for (int id = 1; id <= 21; id++) seedCheckOut(id, 1);
        seedCheckOut(40, 2);
        seedCheckOut(41, 3);
        HostelManagerListActivity screen = openFromHome();
        awaitRows(screen, 20);
        assertEquals("0", server.lastRequest("super_service/api/dorm/getCheckOutList").field("status"));
        loadMore(screen);
        awaitRows(screen, 23);
        refresh(screen);
        awaitRows(screen, 20);
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tab);
        tabs.getTabAt(2).select();
        awaitRows(screen, 1);
        assertEquals("待放行", text(row(screen, 0), R.id.tv_item_thing_statue));
        row(screen, 0).performClick();
        ShadowActivity.IntentForResult detail = started(screen, HostelManagerDetailActivity.class);
        assertEquals("40", detail.intent.getStringExtra("detailId_key"));

        screen.findViewById(R.id.rl_top_menu1).performClick();
        scan(screen, "{\"id\":\"40\",\"releaseCode\":\"other\"}");
        assertEquals("无效二维码", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.rl_top_menu1).performClick();
        scan(screen, "{\"id\":\"40\",\"releaseCode\":\"5a6/566h5pS+6KGM\"}");
        Intent released = shadowOf(screen).getNextStartedActivity();
        assertEquals(HostelManagerDetailActivity.class.getName(), released.getComponent().getClassName());
        assertEquals(2, released.getIntExtra("fromType_key", 0));

        screen.findViewById(R.id.rl_top_menu2).performClick();
        awaitRows(screen, 1);
        assertEquals("放行历史", text(screen.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("3", server.lastRequest("super_service/api/dorm/getCheckOutList").field("status"));
        assertEquals("已放行", text(row(screen, 0), R.id.tv_item_thing_statue));
        screen.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("宿舍管理", text(screen.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(4, tabs.getTabCount());
    }

    @Test
    public void detailAuditsWithAdviceAndReleasesWithPhotos() {
        seedCheckOut(7, 1);
        seedCheckOut(8, 2);
        HostelManagerDetailActivity audit = open(HostelManagerDetailActivity.class,
                HostelManagerDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "7", 0));
        awaitText(audit, R.id.tv_statue, "待审核");
        assertTrue(shows(audit, "王五"));
        assertTrue(shows(audit, "退宿单号：TS7"));
        assertEquals("舍友工号：赵六(W101)", text(audit.getWindow().getDecorView(), R.id.tv_room_friend_info));
        audit.findViewById(R.id.iv_bed_empty).performClick();
        assertTrue(shows(open(BGAPhotoPreviewActivity.class, started(audit, BGAPhotoPreviewActivity.class).intent), "1/1"));
        tap(audit, "驳回");
        tap(audit, "提交");
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        ((EditText) audit.findViewById(R.id.et_advice)).setText("床位未清空");
        tap(audit, "提交");
        assertEquals("提交成功", confirmResult());
        Request audited = server.lastRequest("super_service/api/dorm/auditDormCheckOut");
        assertEquals("2", audited.field("status"));
        assertEquals("床位未清空", audited.field("reason"));
        assertTrue(shadowOf(audit).getResultIntent().getBooleanExtra("update_key", false));

        server.clearRequests();
        HostelManagerDetailActivity release = open(HostelManagerDetailActivity.class,
                HostelManagerDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), "8", 2));
        awaitText(release, R.id.tv_statue, "待放行");
        tap(release, "提交");
        assertEquals("至少上传一张图片", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("super_service/api/dorm/auditDormCheckOut"));
        File camera = new File(Environment.getExternalStorageDirectory(), "building");
        photo(camera, "key.jpg");
        photo(camera, "card.jpg");
        ((View) view(release, "+").getParent()).performClick();
        pickPhotos(release, 0, 1);
        tap(release, "钥匙已回收");
        tap(release, "提交");
        assertEquals("提交成功", confirmResult());
        Request released = server.lastRequest("super_service/api/dorm/auditDormCheckOut");
        assertEquals("8", released.field("id"));
        assertEquals("3", released.field("status"));
        assertEquals("钥匙已回收;", released.field("recycledGoods"));
        assertTrue(released.fields.containsKey("file0") && released.fields.containsKey("file1"));
        assertEquals("seed-token-admin", released.header("token"));
    }
}

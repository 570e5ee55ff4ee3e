package com.nortazo.building.ui.home.visitor;

import static com.nortazo.building.ui.home.HomeTestSupport.awaitCount;
import static com.nortazo.building.ui.home.HomeTestSupport.handBack;
import static com.nortazo.building.ui.home.HomeTestSupport.loadMore;
import static com.nortazo.building.ui.home.HomeTestSupport.record;
import static com.nortazo.building.ui.home.HomeTestSupport.row;
import static com.nortazo.building.ui.home.HomeTestSupport.started;
import static com.nortazo.building.ui.home.HomeTestSupport.startedForResult;
import static com.nortazo.building.ui.home.HomeTestSupport.tap;
import static com.nortazo.building.ui.home.HomeTestSupport.text;
import static com.nortazo.building.ui.home.OtherVersionTestSupport.awaitRequests;
import static com.nortazo.building.ui.home.OtherVersionTestSupport.confirmResult;
import static com.nortazo.building.ui.home.OtherVersionTestSupport.open;
import static com.nortazo.building.ui.home.OtherVersionTestSupport.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.ui.home.OtherVersionTestSupport;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.utils.UserSession;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.BackendServer;

/** Issue 14 job 1: electronic passes (visitor list by status, scan, history, detail with audit or approve). */
@RunWith(RobolectricTestRunner.class)
public class VisitorPassTest {

    private static final String LIST = "super_service/api/release/auditList";

    private BackendServer server;

    @After
    public void tearDown() {
        OtherVersionTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        server = TestBackend.start();
        // the user may approve passes of role r1
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("id", "r1");
        roles.add(role);
        server.find("users", "username", "admin").add("thingOutRoles", roles);
        UserSession.userInfo = null;
        TestBackend.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void seedPass(int id, int status) {
        server.seed("releases", record("id", id, "applyType", "1", "releaseCode", "TX" + id, "releaseTypeName", "访客通行",
                "releaseStatus", status, "companyName", "华南科技", "applyUserInfo", "李四", "createTime", "2024-05-01 09:00",
                "releaseDesc", "来访洽谈", "roleId", "r1", "type", "4", "personType", "1"));
    }

    private static ArrayList<HomeBean.ChildrenMenusBean> menus() {
        ArrayList<HomeBean.ChildrenMenusBean> menus = new ArrayList<>();
        for (String code : new String[]{"OBJECT_RELEASE", "TODAY_RELEASE", "OBJECT_RELEASE_AUDIT"}) {
            HomeBean.ChildrenMenusBean menu = new HomeBean.ChildrenMenusBean();
            menu.setMenuCode(code);
            menu.setMenuName(code);
            menus.add(menu);
        }
        return menus;
    }

    private VisitorListActivity openList() {
        return open(VisitorListActivity.class, VisitorListActivity.newIntent(RuntimeEnvironment.getApplication(), 3, 0, menus()));
    }

    private static SwipeMenuRecyclerView list(Activity screen) {
        return (SwipeMenuRecyclerView) screen.findViewById(R.id.recycler_view);
    }

    @Test
    public void passListByStatusWithPaging() {
        for (int id = 1; id <= 21; id++) seedPass(id, 10);
        seedPass(40, 1);
        VisitorListActivity screen = openList();
        awaitCount(list(screen), 20);
        assertEquals("10", server.lastRequest(LIST).field("releaseStatus"));
        assertEquals("1", server.lastRequest(LIST).field("applyType"));
        assertEquals("审核中", text(row(list(screen), 0), R.id.thingout_list_item_state_tv));

        loadMore(list(screen));
        awaitCount(list(screen), 21);
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitCount(list(screen), 1);
        assertEquals("已通过", text(row(list(screen), 0), R.id.thingout_list_item_state_tv));
    }

    @Test
    public void scannedPassIsCheckedAtTheGate() {
        seedPass(7, 1);
        VisitorListActivity screen = openList();
        tap(screen.findViewById(R.id.rl_top_menu1));
        ShadowActivity.IntentForResult scanning = startedForResult(screen, CaptureActivity.class);
        CaptureActivity scanner = open(CaptureActivity.class, scanning.intent);
        scanner.setResult(Activity.RESULT_OK, new Intent().putExtra("codedContent", "7"));
        scanner.finish();
        handBack(screen, scanning, scanner);
        Intent check = started(screen, VisitorDetailActivity.class);
        assertEquals("7", check.getStringExtra("detailId_key"));

        VisitorDetailActivity detail = open(VisitorDetailActivity.class, check);
        awaitRequests(server, "super_service/api/release/getDetail", 1);
        TestBackend.await(() -> detail.findViewById(R.id.layout_actions).getVisibility() == View.VISIBLE);
        ((EditText) detail.findViewById(R.id.et_content)).setText("36.5");
        tap(com.nortazo.building.ui.home.HomeTestSupport.withText(detail.getWindow().getDecorView(), "准予通行"));
        assertEquals("操作成功", confirmResult());
        assertEquals("1", server.lastRequest("super_service/api/release/auditPass").field("status"));
        assertEquals("36.5", server.lastRequest("super_service/api/release/auditPass").field("content"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void historyOpensFromTheTopMenu() {
        seedPass(11, 5);
        seedPass(12, 5);
        seedPass(13, 15);
        VisitorListActivity screen = openList();
        tap(screen.findViewById(R.id.rl_top_menu2));
        VisitorHistoryActivity history = open(VisitorHistoryActivity.class, started(screen, VisitorHistoryActivity.class));
        awaitCount(list(history), 2);
        assertEquals("5", server.lastRequest(LIST).field("roleType"));
        assertEquals("5", server.lastRequest(LIST).field("releaseStatus"));
        assertEquals("已放行", text(row(list(history), 0), R.id.tv_statue));

        ((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitCount(list(history), 1);
        assertEquals("已拒绝", text(row(list(history), 0), R.id.tv_statue));
    }

    @Test
    public void pendingPassIsApprovedFromItsDetail() {
        seedPass(3, 10);
        VisitorListActivity screen = openList();
        awaitCount(list(screen), 1);
        tap(row(list(screen), 0));
        ShadowActivity.IntentForResult opened = startedForResult(screen, VisitorDetailActivity.class);
        VisitorDetailActivity detail = open(VisitorDetailActivity.class, opened.intent);
        TestBackend.await(() -> detail.findViewById(R.id.layout_remark).getVisibility() == View.VISIBLE);

        tap(com.nortazo.building.ui.home.HomeTestSupport.withText(detail.getWindow().getDecorView(), "拒绝"));
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());

        ((EditText) detail.findViewById(R.id.et_remark)).setText("核验通过");
        tap(com.nortazo.building.ui.home.HomeTestSupport.withText(detail.getWindow().getDecorView(), "同意"));
        assertEquals("操作成功", confirmResult());
        assertEquals("3", server.lastRequest("super_service/api/release/agree").field("id"));
        assertEquals("r1", server.lastRequest("super_service/api/release/agree").field("roleId"));
        assertEquals("核验通过", server.lastRequest("super_service/api/release/agree").field("remark"));

        int before = requests(server, LIST);
        handBack(screen, opened, detail);
        awaitRequests(server, LIST, before + 1);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

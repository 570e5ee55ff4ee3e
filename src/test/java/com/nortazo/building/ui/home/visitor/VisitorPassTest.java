/*
 * Checks the electronic pass screens: the visitor list, the gate check after a scan, the pass
 * history and approval from a detail. setUp gives the admin user a thingOutRoles entry with id r1
 * before logging in, and every seeded pass carries roleId r1 and applyType 1, so the role and the
 * passes match. Each test opens the list with three child menus, follows one path and verifies the
 * requests the backend records.
 */
package com.nortazo.building.ui.home.visitor;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.grant;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.list;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.menus;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.scan;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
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
import server.Request;

/** Electronic passes (visitor list by status, scan, history, detail with audit or approve). */
@RunWith(RobolectricTestRunner.class)
public class VisitorPassTest {

    /**
     * Passes use the goods-release list endpoint; the applyType field of 1 marks these requests.
     */
    private static final String LIST = "super_service/api/release/auditList";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        // the user may approve passes of role r1
        JsonArray roles = new JsonArray();
        JsonObject role = new JsonObject();
        role.addProperty("id", "r1");
        roles.add(role);
        // Attached to the stored admin record before TestBackend.login runs.
        server.find("users", "username", "admin").add("thingOutRoles", roles);
        TestBackend.login();
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Every pass gets the same role, type and personType; only the id and the status vary.
     */
    private void seedPass(int id, int status) {
        server.seed("releases", record("id", id, "applyType", "1", "releaseCode", "TX" + id, "releaseTypeName", "访客通行",
                "releaseStatus", status, "companyName", "华南科技", "applyUserInfo", "李四", "createTime", "2024-05-01 09:00",
                "releaseDesc", "来访洽谈", "roleId", "r1", "type", "4", "personType", "1"));
    }

    private VisitorListActivity openList() {
        return open(VisitorListActivity.class, VisitorListActivity.newIntent(RuntimeEnvironment.getApplication(), 3, 0,
                menus("OBJECT_RELEASE", "扫码核验", "TODAY_RELEASE", "通行历史", "OBJECT_RELEASE_AUDIT", "通行审核")));
    }

    @Test
    public void passListByStatusWithPaging() {
        // Twenty-one passes in review fill one page plus one, and pass 40 is in status 1.
        for (int id = 1; id <= 21; id++) seedPass(id, 10);
        seedPass(40, 1);
        VisitorListActivity screen = openList();
        awaitCount(list(screen), 20);
        assertEquals("10", server.lastRequest(LIST).field("releaseStatus"));
        // The first tab asks for releaseStatus 10 and sends applyType 1.
        assertEquals("1", server.lastRequest(LIST).field("applyType"));
        assertEquals("审核中", text(row(list(screen), 0), R.id.thingout_list_item_state_tv));

        loadMore(list(screen));
        awaitCount(list(screen), 21);
        // Loading more asks for pageNo 2 and appends the 21st pass.
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitCount(list(screen), 1);
        // The status-1 pass is labelled as passed here, while the goods list labels the same
        // status as awaiting release.
        assertEquals("已通过", text(row(list(screen), 0), R.id.thingout_list_item_state_tv));
    }

    @Test
    public void scannedPassIsCheckedAtTheGate() {
        seedPass(7, 1);
        VisitorListActivity screen = openList();
        tap(screen.findViewById(R.id.rl_top_menu1));
        // The visitor scan payload is the bare id, not JSON, and the detail opens with that id.
        scan(screen, "7");
        Intent check = started(VisitorDetailActivity.class);
        assertEquals("7", check.getStringExtra("detailId_key"));

        VisitorDetailActivity detail = open(VisitorDetailActivity.class, check);
        TestBackend.awaitRequest("super_service/api/release/getDetail");
        // The check actions appear only after getDetail answers, so the test waits first for the
        // request and then for the layout to become visible.
        TestBackend.await(() -> detail.findViewById(R.id.layout_actions).getVisibility() == View.VISIBLE);
        type(detail, R.id.et_content, "36.5");
        tap(detail, "准予通行");
        assertEquals("操作成功", confirmResult());
        Request pass = server.lastRequest("super_service/api/release/auditPass");
        // The text typed into et_content is sent as content to auditPass with status 1, and the
        // detail finishes after the confirm.
        assertEquals("1", pass.field("status"));
        assertEquals("36.5", pass.field("content"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void historyOpensFromTheTopMenu() {
        seedPass(11, 5);
        seedPass(12, 5);
        seedPass(13, 15);
        VisitorListActivity screen = openList();
        tap(screen.findViewById(R.id.rl_top_menu2));
        VisitorHistoryActivity history = open(VisitorHistoryActivity.class, started(VisitorHistoryActivity.class));
        awaitCount(list(history), 2);
        // History asks with roleType 5 and releaseStatus 5 on its first tab, so both released
        // passes show and the refused one does not.
        assertEquals("5", server.lastRequest(LIST).field("roleType"));
        assertEquals("5", server.lastRequest(LIST).field("releaseStatus"));
        assertEquals("已放行", text(row(list(history), 0), R.id.tv_statue));

        ((TabLayout) history.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitCount(list(history), 1);
        // The second tab holds the refused pass.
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
        // A pending pass opened from the list shows its remark box once its detail has loaded.
        TestBackend.await(() -> detail.findViewById(R.id.layout_remark).getVisibility() == View.VISIBLE);

        tap(detail, "拒绝");
        // Reject with an empty remark is stopped by a toast.
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());

        type(detail, R.id.et_remark, "核验通过");
        tap(detail, "同意");
        assertEquals("操作成功", confirmResult());
        Request agree = server.lastRequest("super_service/api/release/agree");
        // Agree sends the pass id, its roleId and the typed remark.
        assertEquals("3", agree.field("id"));
        assertEquals("r1", agree.field("roleId"));
        assertEquals("核验通过", agree.field("remark"));

        // Cleared so that the list request awaited next is one made after the detail's result is
        // handed back.
        server.clearRequests();
        handBack(screen, opened, detail);
        TestBackend.awaitRequest(LIST);
    }
}

package com.nortazo.building.ui.home.decoration;

import static com.nortazo.building.ui.home.HomeTestSupport.awaitCount;
import static com.nortazo.building.ui.home.HomeTestSupport.loadMore;
import static com.nortazo.building.ui.home.HomeTestSupport.record;
import static com.nortazo.building.ui.home.HomeTestSupport.row;
import static com.nortazo.building.ui.home.HomeTestSupport.startedForResult;
import static com.nortazo.building.ui.home.HomeTestSupport.tap;
import static com.nortazo.building.ui.home.HomeTestSupport.text;
import static com.nortazo.building.ui.home.OtherVersionTestSupport.awaitDialog;
import static com.nortazo.building.ui.home.OtherVersionTestSupport.awaitRequests;
import static com.nortazo.building.ui.home.OtherVersionTestSupport.confirmResult;
import static com.nortazo.building.ui.home.OtherVersionTestSupport.open;
import static com.nortazo.building.ui.home.OtherVersionTestSupport.requests;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.ui.home.OtherVersionTestSupport;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.ConfirmDialog;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Issue 14 job 2: decoration applications, the list by tab with search and paging, and the audit. */
@RunWith(RobolectricTestRunner.class)
public class DecorationTest {

    private static final String LIST = "super_service/api/renovation/getList";
    private static final String AUDIT = "super_service/api/renovation/audit";

    private BackendServer server;

    @After
    public void tearDown() {
        OtherVersionTestSupport.closeAll();
    }

    @Before
    public void setUp() {
        server = TestBackend.start();
        UserSession.userInfo = null;
        TestBackend.login();
    }

    private void seedApplication(int id, int type, int status, String enterprise) {
        server.seed("renovations", record("id", String.valueOf(id), "type", type, "status", status, "code", "ZX" + id,
                "virtName", enterprise, "applyUser", "王五", "applyTel", "13900000000", "renovationCompany", "安居装饰",
                "renovationUser", "赵六", "renovationTel", "13700000000", "address", "A座1201",
                "startTime", "2024-06-01", "endTime", "2024-06-30", "applyTime", "2024-05-20"));
    }

    private static SwipeMenuRecyclerView list(DecorationListActivity screen) {
        return (SwipeMenuRecyclerView) screen.findViewById(R.id.recycler_view);
    }

    private DecorationListActivity openList() {
        return open(DecorationListActivity.class, DecorationListActivity.newIntent(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void listByTabWithSearchAndPaging() {
        for (int id = 1; id <= 21; id++) seedApplication(id, 0, 1, "企业" + id);
        seedApplication(30, 1, 2, "已办企业");
        DecorationListActivity screen = openList();
        awaitCount(list(screen), 20);
        assertEquals("0", server.lastRequest(LIST).field("type"));
        assertEquals("待审核", text(row(list(screen), 0), R.id.tvRenovationDecoration));

        loadMore(list(screen));
        awaitCount(list(screen), 21);
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));

        ((EditText) screen.findViewById(R.id.et_search)).setText("企业7");
        tap(screen.findViewById(R.id.search_view));
        awaitCount(list(screen), 1);
        assertEquals("企业7", text(row(list(screen), 0), R.id.tvEnterpriseName));

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitCount(list(screen), 1);
        assertEquals("已通过", text(row(list(screen), 0), R.id.tvRenovationDecoration));
    }

    @Test
    public void pendingApplicationIsAgreed() {
        seedApplication(5, 0, 1, "华南科技");
        DecorationListActivity screen = openList();
        awaitCount(list(screen), 1);
        tap(row(list(screen), 0));
        ShadowActivity.IntentForResult opened = startedForResult(screen, DecorationDetailActivity.class);
        DecorationDetailActivity detail = open(DecorationDetailActivity.class, opened.intent);
        TestBackend.await(() -> detail.findViewById(R.id.submit_layout).getVisibility() == View.VISIBLE);
        assertEquals("待审核", ((TextView) detail.findViewById(R.id.tv_status)).getText().toString());

        tap(com.nortazo.building.ui.home.HomeTestSupport.withText(detail.getWindow().getDecorView(), "提交"));
        assertEquals("审核成功", confirmResult());
        assertEquals("1", server.lastRequest(AUDIT).field("auditResult"));
        assertEquals("同意通过", server.lastRequest(AUDIT).field("auditOpinion"));
        assertTrue(detail.isFinishing());
    }

    @Test
    public void disagreeNeedsASuggestionAndTheListRefreshes() {
        seedApplication(5, 0, 1, "华南科技");
        seedApplication(6, 0, 1, "东方贸易");
        DecorationListActivity screen = openList();
        awaitCount(list(screen), 2);
        tap(row(list(screen), 0));
        DecorationDetailActivity detail = open(DecorationDetailActivity.class,
                startedForResult(screen, DecorationDetailActivity.class).intent);
        TestBackend.await(() -> detail.findViewById(R.id.audit_layout).getVisibility() == View.VISIBLE);

        tap(detail.findViewById(R.id.rbDisAgree));
        tap(com.nortazo.building.ui.home.HomeTestSupport.withText(detail.getWindow().getDecorView(), "提交"));
        assertEquals("审核意见不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests(server, AUDIT));

        ((EditText) detail.findViewById(R.id.et_suggestion)).setText("资料不全");
        tap(com.nortazo.building.ui.home.HomeTestSupport.withText(detail.getWindow().getDecorView(), "提交"));
        awaitDialog(ConfirmDialog.class);
        assertEquals("2", server.lastRequest(AUDIT).field("auditResult"));
        assertEquals("资料不全", server.lastRequest(AUDIT).field("auditOpinion"));

        // the backend files the audited application under the processed tab
        server.find("renovations", "id", "5").addProperty("type", 1);
        int before = requests(server, LIST);
        confirmResult();
        awaitRequests(server, LIST, before + 1);
        awaitCount(list(screen), 1);
        assertEquals("东方贸易", text(row(list(screen), 0), R.id.tvEnterpriseName));
    }
}

/*
 * Covers decoration applications against a seeded backend: the list with its two tabs, keyword
 * search and paging, and the detail's agree and disagree audit. seedApplication writes one
 * application whose type picks the tab it lists under and whose status sets the label shown, and
 * openFirst goes from the first list row into its detail. After each audit, the confirm text
 * closes the detail and the list that remains is checked again.
 */
package com.nortazo.building.ui.home.decoration;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.list;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.widget.ConfirmDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/** Decoration applications, the list by tab with search and paging, and the audit. */
@RunWith(RobolectricTestRunner.class)
public class DecorationTest {

    private static final String LIST = "super_service/api/renovation/getList";
    private static final String AUDIT = "super_service/api/renovation/audit";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    /**
     * Type 0 lists on the first tab and type 1 on the processed tab. Status 1 reads 待审核 and status
     * 2 reads 已通过, as the list assertions show.
     */
    private void seedApplication(int id, int type, int status, String enterprise) {
        server.seed("renovations", record("id", String.valueOf(id), "type", type, "status", status, "code", "ZX" + id,
                "virtName", enterprise, "applyUser", "王五", "applyTel", "13900000000", "renovationCompany", "安居装饰",
                "renovationUser", "赵六", "renovationTel", "13700000000", "address", "A座1201",
                "startTime", "2024-06-01", "endTime", "2024-06-30", "applyTime", "2024-05-20"));
    }

    private DecorationListActivity openList() {
        return open(DecorationListActivity.class, DecorationListActivity.newIntent(RuntimeEnvironment.getApplication()));
    }

    /** The first row's detail, opened from the list. */
    private DecorationDetailActivity openFirst(DecorationListActivity screen) {
        // Tapping the row only records a start-for-result; the detail is then opened from that
        // recorded intent and counts as loaded once submit_layout is visible.
        tap(row(list(screen), 0));
        DecorationDetailActivity detail = open(DecorationDetailActivity.class,
                startedForResult(screen, DecorationDetailActivity.class).intent);
        TestBackend.await(() -> detail.findViewById(R.id.submit_layout).getVisibility() == View.VISIBLE);
        return detail;
    }

    @Test
    public void listByTabWithSearchAndPaging() {
        // 21 pending applications fill one page of 20 plus one row on page 2; id 30 is the only
        // one with type 1.
        for (int id = 1; id <= 21; id++) seedApplication(id, 0, 1, "企业" + id);
        seedApplication(30, 1, 2, "已办企业");
        DecorationListActivity screen = openList();
        awaitCount(list(screen), 20);
        // The first tab asks with type "0".
        assertEquals("0", server.lastRequest(LIST).field("type"));
        assertEquals("待审核", text(row(list(screen), 0), R.id.tvRenovationDecoration));

        loadMore(list(screen));
        awaitCount(list(screen), 21);
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));

        // Typing into et_search and pressing search_view leaves one row, 企业7, since 企业17 does not
        // contain that text.
        type(screen, R.id.et_search, "企业7");
        tap(screen.findViewById(R.id.search_view));
        awaitCount(list(screen), 1);
        assertEquals("企业7", text(row(list(screen), 0), R.id.tvEnterpriseName));

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitCount(list(screen), 1);
        assertEquals("已通过", text(row(list(screen), 0), R.id.tvRenovationDecoration));
    }

    @Test
    public void applicationIsAgreedOrDisagreedWithASuggestionAndTheListRefreshes() {
        seedApplication(5, 0, 1, "华南科技");
        seedApplication(6, 0, 1, "东方贸易");
        DecorationListActivity screen = openList();
        awaitCount(list(screen), 2);
        DecorationDetailActivity agreed = openFirst(screen);
        assertEquals("待审核", text(agreed, R.id.tv_status));
        // Submitting without touching the choice sends auditResult "1" with the preset opinion
        // 同意通过, and the confirm dialog then appears.
        tap(agreed, "提交");
        awaitDialog(ConfirmDialog.class);
        assertEquals("1", server.lastRequest(AUDIT).field("auditResult"));
        assertEquals("同意通过", server.lastRequest(AUDIT).field("auditOpinion"));
        // the backend files the audited application under the processed tab
        server.find("renovations", "id", "5").addProperty("type", 1);
        assertEquals("审核成功", confirmResult());
        assertTrue(agreed.isFinishing());
        awaitCount(list(screen), 1);
        assertEquals("东方贸易", text(row(list(screen), 0), R.id.tvEnterpriseName));

        // Cleared so that the null check below can only pass if the empty-opinion submit sent
        // nothing, not because of the earlier agree request.
        server.clearRequests();
        DecorationDetailActivity refused = openFirst(screen);
        // Disagree needs an opinion; submitting with an empty one stops at a toast.
        tap(refused.findViewById(R.id.rbDisAgree));
        tap(refused, "提交");
        assertEquals("审核意见不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(AUDIT));

        type(refused, R.id.et_suggestion, "资料不全");
        tap(refused, "提交");
        // The confirm text is not checked here, but confirming still has to end the detail.
        confirmResult();
        assertEquals("2", server.lastRequest(AUDIT).field("auditResult"));
        assertEquals("资料不全", server.lastRequest(AUDIT).field("auditOpinion"));
        assertTrue(refused.isFinishing());
    }
}

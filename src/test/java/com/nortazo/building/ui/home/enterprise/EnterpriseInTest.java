/*
 * Tests enterprise move-in and move-out against a seeded backend. It covers the list with pending
 * and history tabs, search, refresh and load more, and the detail's approve and reject sent
 * through optionEnterpriseOrder. The request helper builds one record whose type, isHisList and
 * status decide which list and label it appears under. The list test checks what each list request
 * asks for and what rows show. The detail tests check the toasts that block an incomplete submit,
 * then every field of the option request, and what the detail hands back or whether it finishes.
 */
package com.nortazo.building.ui.home.enterprise;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitText;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.list;
import static com.nortazo.building.TestScreens.loadMore;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.refresh;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.shows;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import server.BackendServer;
import server.Request;

/** Enterprise move-in from the Home tab: the request list, and the detail's approve and reject. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseInTest {

    static final String LIST = "super_service/api/enter/getEnterpriseList";
    private static final String OPTION = "super_service/api/enter/optionEnterpriseOrder";
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    /** A move-in ("1") or move-out ("2") request, pending ("1") or history ("2"). */
    static Map<String, Object> request(int id, String type, String isHisList, int status, String virName) {
        return record("id", id, "type", type, "isHisList", isHisList, "status", status, "virName", virName,
                "orgName", "A座", "floorAndRooms", "5楼501", "applyName", "张三", "applyTel", "13800138000",
                "createTime", "2024-05-01 09:30", "enterNumber", "RZ" + id);
    }

    /** The date picker the view opens is confirmed with the date it shows. */
    private static void pickDate(Activity screen, int id) {
        tap(screen.findViewById(id));
        tap(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void listHasPendingAndHistoryTabsSearchRefreshLoadMoreAndOpensDetail() {
        // 21 pending move-ins (id 21 named 华南科技), one history move-in and one pending move-out.
        // The list opened for type 1 sees the 21 pending rows: 20 on page 1 and 1 on page 2, and
        // the move-out never appears.
        for (int id = 1; id <= 21; id++) server.seed("enterprises", request(id, "1", "1", 1, id == 21 ? "华南科技" : "企业" + id));
        server.seed("enterprises", request(40, "1", "2", 2, "历史企业"));
        server.seed("enterprises", request(50, "2", "1", 1, "迁出企业"));
        EnterpriseInActivity screen = open(EnterpriseInActivity.class,
                EnterpriseInActivity.newIntent(RuntimeEnvironment.getApplication(), 1));
        awaitCount(list(screen), 20);
        // The 1 passed to newIntent comes back as the list request's type.
        assertEquals("1", server.lastRequest(LIST).field("type"));
        assertEquals("1", server.lastRequest(LIST).field("isHisList"));
        assertEquals("未处理", text(row(list(screen), 0), R.id.tv_item_thing_statue));
        // The row's tv_item_thing_date1 view shows the orgName A座, not a date.
        assertEquals("A座", text(row(list(screen), 0), R.id.tv_item_thing_date1));

        loadMore(list(screen));
        awaitCount(list(screen), 21);
        assertEquals("2", server.lastRequest(LIST).field("pageNo"));
        // Refresh goes back to page 1 and a single page of 20 rows.
        refresh(screen);
        awaitCount(list(screen), 20);
        assertEquals("1", server.lastRequest(LIST).field("pageNo"));

        type(screen, R.id.et_search_key, "华南科技");
        // The search runs on tapping ll_top1 after typing into et_search_key; only id 21 is named
        // 华南科技.
        tap(screen.findViewById(R.id.ll_top1));
        awaitCount(list(screen), 1);
        assertEquals("华南科技", text(row(list(screen), 0), R.id.tv_item_thing_title1));

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitCount(list(screen), 1);
        assertEquals("2", server.lastRequest(LIST).field("isHisList"));
        assertEquals("通过", text(row(list(screen), 0), R.id.tv_item_thing_statue));
        tap(row(list(screen), 0));
        // The detail is started for a result with request code 100, the row's id as a string, and
        // the list's type as fromType_key.
        ShadowActivity.IntentForResult detail = startedForResult(screen, EnterpriseInDetailActivity.class);
        assertEquals(100, detail.requestCode);
        assertEquals("40", detail.intent.getStringExtra("detialId_key"));
        assertEquals("1", detail.intent.getStringExtra("fromType_key"));
    }

    @Test
    public void moveInApprovalTakesBothDatesAndTellsTheListToReload() {
        server.seed("enterprises", request(5, "1", "1", 1, "华南科技"));
        EnterpriseInDetailActivity screen = open(EnterpriseInDetailActivity.class,
                EnterpriseInDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "5", "1"));
        awaitText(screen, R.id.tv_status, "未处理");
        assertTrue(shows(screen, "华南科技"));
        assertEquals("入驻编号：RZ5", text(screen, R.id.tv_enter_number));

        // Both dates are required and checked in order, sign date first, and no option request is
        // recorded while either is missing.
        tap(screen, "提交");
        assertEquals("请选择签约时间", ShadowToast.getTextOfLatestToast());
        pickDate(screen, R.id.tv_sign_date);
        tap(screen, "提交");
        assertEquals("请选择合同到期时间", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest(OPTION));
        pickDate(screen, R.id.tv_contract_end_date);
        // Each picker is confirmed on the date it shows, so both fields end up as today in
        // yyyy-MM-dd.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        assertEquals(today, text(screen, R.id.tv_sign_date));

        tap(screen, "提交");
        assertEquals("处理成功！", confirmResult());
        Request option = server.lastRequest(OPTION);
        assertEquals("5", option.field("enterId"));
        // Approval sends status "2", the type the detail was opened with, and the preset opinion
        // 同意通过.
        assertEquals("2", option.field("status"));
        assertEquals("1", option.field("type"));
        assertEquals("同意通过", option.field("optionMsg"));
        assertEquals(today, option.field("signingTime"));
        assertEquals(today, option.field("contExpireTime"));
        // The detail hands back RESULT_OK with update_key true for the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(shadowOf(screen).getResultIntent().getBooleanExtra("update_key", false));
    }

    @Test
    public void moveOutRejectionNeedsAnOpinionAndNoDates() {
        server.seed("enterprises", request(6, "2", "1", 1, "迁出企业"));
        EnterpriseInDetailActivity screen = open(EnterpriseInDetailActivity.class,
                EnterpriseInDetailActivity.newIntent(RuntimeEnvironment.getApplication(), "6", "2"));
        awaitText(screen, R.id.tv_status, "未处理");
        assertEquals("迁出编号：RZ6", text(screen, R.id.tv_enter_number));
        // A move-out hides the sign-date row.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_sign_date).getVisibility());

        // performClick on rb_time picks the choice that later sends status "3". The opinion field
        // is empty at that point, so the first submit stops at a toast.
        screen.findViewById(R.id.rb_time).performClick();
        assertEquals("", text(screen, R.id.et_opinion));
        tap(screen, "提交");
        assertEquals("请输入审核意见", ShadowToast.getTextOfLatestToast());
        type(screen, R.id.et_opinion, "资料不全");
        tap(screen, "提交");
        assertEquals("处理成功！", confirmResult());
        Request option = server.lastRequest(OPTION);
        assertEquals("3", option.field("status"));
        assertEquals("2", option.field("type"));
        assertEquals("资料不全", option.field("optionMsg"));
        // With no dates picked, signingTime goes out as an empty string.
        assertEquals("", option.field("signingTime"));
        // The backend record itself moves to status 3.
        assertEquals("3", server.find("enterprises", "id", "6").get("status").getAsString());
        assertTrue(screen.isFinishing());
    }
}

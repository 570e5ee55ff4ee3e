/*
 * Tests AirConditionerDetailActivity on bill 5 in different statuses. openBill sets the admin
 * user's air audit permission on the stored record, logs in, seeds the bill with one past audit
 * and waits for the status text. Each test then uses the audit controls or the submit button and
 * checks the audit or cancel request and any refusal toast. Through confirmDone it also checks
 * that the detail finishes with update_key set in its result.
 */
package com.nortazo.building.ui.home.airconditioner;

import static com.nortazo.building.TestBackend.awaitRequest;
import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.enterText;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.shows;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.AirConditionerDetailsActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.Map;

import server.BackendServer;
import server.Request;

/**
 * An order's detail with its audit history, agreeing or refusing with the
 * matching permission, cancelling at status 31, and choosing the switch operator at status 23.
 */
@RunWith(RobolectricTestRunner.class)
public class AirConditionerDetailTest {

    /**
     * The endpoint that both the refusal test and the agreement test wait on.
     */
    private static final String AUDIT = "super_service/api/air/audit";
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /** Bill 5 in the given status, with one audit behind it, opened by a user with the given audit permission. */
    private AirConditionerDetailActivity openBill(int status, String permission, String statusText) {
        // The permission value matches the status being audited: "22" in the status 22 test, "23"
        // in the status 23 test, and empty in the cancel test, which shows no audit block.
        server.find("users", "username", "admin").addProperty("airAuditPermission", permission);
        TestBackend.login();
        Map<String, Object> bill = AirConditionerListTest.bill(5, status, "0", "F1");
        // One past audit at status 21 fills the operate list; the refusal test reads its auditUser
        // from row 0 of rvOperate.
        bill.put("operateDto", Collections.singletonList(record("auditUser", "客服小王", "auditTime", "2030-04-30 11:00",
                "auditResult", "同意", "remark", "同意", "auditStatus", 21)));
        server.seed("airBills", bill);
        AirConditionerDetailActivity detail = open(AirConditionerDetailActivity.class,
                AirConditionerDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "5"));
        AirConditionerDetailsActivityBinding binding = binding(detail);
        // The status text appears only after the detail has loaded, and each caller passes the
        // text it expects for its status.
        TestBackend.await(() -> statusText.equals(binding.tvStatus.getText().toString()));
        return detail;
    }

    /** The result dialog is confirmed; the detail closes and tells the list to reload. */
    private static void confirmDone(AirConditionerDetailActivity detail, String message) {
        assertEquals(message, confirmResult());
        assertTrue(detail.isFinishing());
        // The extra is read from the result set before finishing; with a default of false, a
        // missing extra fails the check.
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("update_key", false));
    }

    @Test
    public void auditorRefusesWithARemark() {
        AirConditionerDetailActivity detail = openBill(22, "22", "待客服主管审核");
        AirConditionerDetailsActivityBinding binding = binding(detail);
        assertTrue(shows(detail, "企业5"));
        assertEquals("客服小王", text(row(binding.rvOperate, 0), R.id.tv_item_air_two2_value));
        assertEquals(View.VISIBLE, binding.llAudit.getVisibility());

        // Refusing needs a remark. The first submit is stopped by a toast; the second sends
        // auditResult 0 with the remark as auditOpinion and the current status 22.
        tap(binding.rbNoTime);
        tap(binding.btnSubmit);
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        binding.etRemark.setText("时间冲突");
        tap(binding.btnSubmit);
        Request audit = awaitRequest(AUDIT);
        assertEquals("5", audit.field("billId"));
        assertEquals("22", audit.field("currentBillStatus"));
        assertEquals("0", audit.field("auditResult"));
        assertEquals("时间冲突", audit.field("auditOpinion"));
        confirmDone(detail, "处理成功");
    }

    @Test
    public void anOrderToBeUsedIsCancelledWithAReason() {
        // At status 31 with no permission, the audit block is gone and the submit button reads
        // cancel; it asks for a reason through a text dialog.
        AirConditionerDetailActivity detail = openBill(31, "", "待使用");
        AirConditionerDetailsActivityBinding binding = binding(detail);
        assertEquals(View.GONE, binding.llAudit.getVisibility());
        assertEquals("取消", binding.btnSubmit.getText().toString());
        tap(binding.btnSubmit);
        enterText("会议取消");
        assertEquals("会议取消", awaitRequest("super_service/api/air/cancel").field("cancelReason"));
        // Bill 5 on the server now holds the reason, as well as the request having carried it.
        assertEquals("会议取消", server.find("airBills", "billId", "5").get("cancelReason").getAsString());
        confirmDone(detail, "取消成功");
    }

    @Test
    public void engineeringHeadAgreesWithASwitchOperator() {
        // Two switch users are seeded; the second, U2, is the one picked below.
        server.seed("airSwitchUsers", record("switchUserId", "U1", "name", "张三"));
        server.seed("airSwitchUsers", record("switchUserId", "U2", "name", "李四"));
        AirConditionerDetailActivity detail = openBill(23, "23", "待工程主管审核");
        AirConditionerDetailsActivityBinding binding = binding(detail);

        tap(binding.btnSubmit);
        // At status 23, agreeing needs a switch operator, so submitting before choosing one is
        // refused.
        assertEquals("请指定空调开关人员", ShadowToast.getTextOfLatestToast());

        tap(binding.btnSelectSwitchUser);
        ShadowActivity.IntentForResult choose = startedForResult(detail, SelectEmploysActivity.class);
        SelectEmploysActivity select = open(SelectEmploysActivity.class, choose.intent);
        RecyclerView people = select.findViewById(R.id.recyclerview);
        awaitCount(people, 2);
        // The tap goes to the row's name view, and the red submit button returns the choice;
        // handBack delivers it to the detail, which then shows that name.
        tap(row(people, 1).findViewById(R.id.tv_item_employs));
        tap(select.findViewById(R.id.btn_subimt_red));
        assertTrue(select.isFinishing());
        handBack(detail, choose, select);
        assertEquals("李四", binding.tvSwitchUserName.getText().toString());

        tap(binding.btnSubmit);
        Request audit = awaitRequest(AUDIT);
        // auditResult 1 is the agreement, sent together with the chosen operator's id U2.
        assertEquals("1", audit.field("auditResult"));
        assertEquals("U2", audit.field("switchUserId"));
        confirmDone(detail, "处理成功");
    }
}

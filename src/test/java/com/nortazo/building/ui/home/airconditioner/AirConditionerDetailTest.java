package com.nortazo.building.ui.home.airconditioner;

import static com.nortazo.building.ui.home.airconditioner.Screens.awaitRequest;
import static com.nortazo.building.ui.home.airconditioner.Screens.byText;
import static com.nortazo.building.ui.home.airconditioner.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.AirConditionerDetailsActivityBinding;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.TextEditDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.BackendServer;
import server.Request;

/**
 * Issue 11, jobs 4 and 5: an order's detail with its audit history, agreeing or refusing with the
 * matching permission, cancelling at status 31, and choosing the switch operator at status 23.
 */
@RunWith(RobolectricTestRunner.class)
public class AirConditionerDetailTest {

    private static final String AUDIT = "super_service/api/air/audit";
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    private void seedBill(int status, String permission) {
        server.find("users", "username", "admin").addProperty("airAuditPermission", permission);
        TestBackend.login();
        Map<String, Object> bill = AirConditionerListTest.bill(5, status, "0", "F1");
        Map<String, Object> audit = new LinkedHashMap<>();
        audit.put("auditUser", "客服小王");
        audit.put("auditTime", "2030-04-30 11:00");
        audit.put("auditResult", "同意");
        audit.put("remark", "同意");
        audit.put("auditStatus", 21);
        bill.put("operateDto", Collections.singletonList(audit));
        server.seed("airBills", bill);
    }

    private AirConditionerDetailActivity open(final String statusText) {
        final AirConditionerDetailActivity detail = Robolectric.buildActivity(AirConditionerDetailActivity.class,
                AirConditionerDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "5")).setup().get();
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return statusText.equals(((AirConditionerDetailsActivityBinding) Screens.binding(detail)).tvStatus.getText().toString());
            }
        });
        return detail;
    }

    private static void confirmResult(Activity activity, String message) {
        ConfirmDialog done = Screens.awaitDialog(ConfirmDialog.class);
        assertNotNull(byText(done, message));
        done.findViewById(R.id.dialog_confirm).performClick();
        assertTrue(activity.isFinishing());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("update_key", false));
    }

    @Test
    public void auditorRefusesWithARemark() {
        seedBill(22, "22");
        AirConditionerDetailActivity detail = open("待客服主管审核");
        AirConditionerDetailsActivityBinding binding = Screens.binding(detail);
        assertNotNull(byText(detail, "企业5"));
        assertEquals("客服小王", ((android.widget.TextView) row(binding.rvOperate, 0).findViewById(R.id.tv_item_air_two2_value)).getText().toString());
        assertEquals(View.VISIBLE, binding.llAudit.getVisibility());

        binding.rbNoTime.performClick();
        binding.btnSubmit.performClick();
        assertEquals("请输入拒绝理由", ShadowToast.getTextOfLatestToast());
        binding.etRemark.setText("时间冲突");
        binding.btnSubmit.performClick();
        Request audit = awaitRequest(server, AUDIT, 0);
        assertEquals("5", audit.field("billId"));
        assertEquals("22", audit.field("currentBillStatus"));
        assertEquals("0", audit.field("auditResult"));
        assertEquals("时间冲突", audit.field("auditOpinion"));
        confirmResult(detail, "处理成功");
    }

    @Test
    public void anOrderToBeUsedIsCancelledWithAReason() {
        seedBill(31, "");
        AirConditionerDetailActivity detail = open("待使用");
        AirConditionerDetailsActivityBinding binding = Screens.binding(detail);
        assertEquals(View.GONE, binding.llAudit.getVisibility());
        assertEquals("取消", binding.btnSubmit.getText().toString());
        binding.btnSubmit.performClick();
        TextEditDialog reason = Screens.awaitDialog(TextEditDialog.class);
        ((EditText) reason.findViewById(R.id.edit_dialog_content)).setText("会议取消");
        reason.findViewById(R.id.edit_dialog_enter).performClick();
        Request cancel = awaitRequest(server, "super_service/api/air/cancel", 0);
        assertEquals("会议取消", cancel.field("cancelReason"));
        assertEquals("会议取消", server.find("airBills", "billId", "5").get("cancelReason").getAsString());
        confirmResult(detail, "取消成功");
    }

    @Test
    public void engineeringHeadAgreesWithASwitchOperator() {
        seedBill(23, "23");
        Map<String, Object> one = new LinkedHashMap<>();
        one.put("switchUserId", "U1");
        one.put("name", "张三");
        Map<String, Object> two = new LinkedHashMap<>();
        two.put("switchUserId", "U2");
        two.put("name", "李四");
        server.seed("airSwitchUsers", one);
        server.seed("airSwitchUsers", two);
        AirConditionerDetailActivity detail = open("待工程主管审核");
        AirConditionerDetailsActivityBinding binding = Screens.binding(detail);

        binding.btnSubmit.performClick();
        assertEquals("请指定空调开关人员", ShadowToast.getTextOfLatestToast());

        binding.btnSelectSwitchUser.performClick();
        Intent choose = shadowOf(detail).getNextStartedActivityForResult().intent;
        final SelectEmploysActivity select = Robolectric.buildActivity(SelectEmploysActivity.class, choose).setup().get();
        final android.support.v7.widget.RecyclerView people = select.findViewById(R.id.recyclerview);
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return people.getAdapter().getItemCount() == 2;
            }
        });
        row(people, 1).findViewById(R.id.tv_item_employs).performClick();
        select.findViewById(R.id.btn_subimt_red).performClick();
        assertTrue(select.isFinishing());
        shadowOf(detail).receiveResult(choose, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("李四", binding.tvSwitchUserName.getText().toString());

        binding.btnSubmit.performClick();
        Request audit = awaitRequest(server, AUDIT, 0);
        assertEquals("1", audit.field("auditResult"));
        assertEquals("U2", audit.field("switchUserId"));
        confirmResult(detail, "处理成功");
    }
}

package com.nortazo.building.ui.home.projectfix;

import static com.nortazo.building.ui.home.HomeTestSupport.awaitCount;
import static com.nortazo.building.ui.home.HomeTestSupport.handBack;
import static com.nortazo.building.ui.home.HomeTestSupport.record;
import static com.nortazo.building.ui.home.HomeTestSupport.row;
import static com.nortazo.building.ui.home.HomeTestSupport.started;
import static com.nortazo.building.ui.home.HomeTestSupport.startedForResult;
import static com.nortazo.building.ui.home.HomeTestSupport.tap;
import static com.nortazo.building.ui.home.HomeTestSupport.text;
import static com.nortazo.building.ui.home.projectfix.RepairTestSupport.awaitDialog;
import static com.nortazo.building.ui.home.projectfix.RepairTestSupport.bill;
import static com.nortazo.building.ui.home.projectfix.RepairTestSupport.binding;
import static com.nortazo.building.ui.home.projectfix.RepairTestSupport.confirmDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.ProjectFixCostActivityBinding;
import com.nortazo.building.databinding.ProjectFixDetailActivityBinding;
import com.nortazo.building.databinding.ProjectFixMaterialActivityBinding;
import com.nortazo.building.databinding.ProjectFixPendBillActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import server.BackendServer;

/** Issue 7 jobs 5 to 9: hold, transfer and dispatch, support staff, materials, cost. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFixActionsTest {

    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        server.seed("repairUsers", record("id", "u1", "name", "王工"));
        server.seed("repairUsers", record("id", "u2", "name", "赵工"));
    }

    /** The detail of a bill, opened as the list opens it. */
    private ProjectFixDetaiActivity detail(Map<String, Object> bill, int fromType) {
        server.seed("repairBills", bill);
        ProjectFixDetaiActivity activity = Robolectric.buildActivity(ProjectFixDetaiActivity.class,
                ProjectFixDetaiActivity.buildIntent(app, String.valueOf(bill.get("id")), fromType)).setup().get();
        ProjectFixDetailActivityBinding b = binding(activity);
        TestBackend.await(() -> b.partOneLayout.labelOne.getText().length() > 0);
        return activity;
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void pickTime(android.support.v4.app.FragmentActivity activity) {
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("all");
        ((AlertDialog) picker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void putOnHoldWithReasonsTimeAndDescription() {
        server.seed("pendReasons", record("id", "1", "name", "等配件"));
        server.seed("pendReasons", record("id", "2", "name", "客户不在"));
        ProjectFixDetaiActivity detail = detail(bill(6, 3), 1);
        tap(((ProjectFixDetailActivityBinding) binding(detail)).subtitleText);
        ProfixPendBillActivity activity = launch(ProfixPendBillActivity.class, started(detail, ProfixPendBillActivity.class));
        ProjectFixPendBillActivityBinding b = binding(activity);
        awaitCount(b.recyclerView, 2);
        tap(row(b.recyclerView, 1).findViewById(R.id.tv_item_employs));
        tap(b.btnSubmit);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        tap(b.tvChoiceDatetime);
        pickTime(activity);
        b.etDes.setText("等待水管配件");
        tap(b.btnSubmit);
        assertEquals("挂单成功", awaitDialog());
        assertEquals("1,2,", server.lastRequest("super_service/api/repairBill/pendBill").field("reasonIds"));
        assertEquals(b.tvDatetime.getText().toString(), server.lastRequest("super_service/api/repairBill/pendBill").field("expectedTime"));
        assertEquals("等待水管配件", server.lastRequest("super_service/api/repairBill/pendBill").field("description"));
        confirmDialog();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void transferToAWorkerAndDispatch() {
        ProjectFixDetaiActivity detail = detail(bill(6, 3), 1);
        tap(((ProjectFixDetailActivityBinding) binding(detail)).titleText);
        ShadowActivity.IntentForResult transfer = startedForResult(detail, ProfixTransOrderActivity.class);
        assertEquals(11, transfer.requestCode);
        ProfixTransOrderActivity activity = launch(ProfixTransOrderActivity.class, transfer.intent);
        assertEquals("转单", text(activity.getWindow().getDecorView(), R.id.tv_title));
        RecyclerView grid = activity.findViewById(R.id.recyclerview);
        awaitCount(grid, 2);
        tap(activity.findViewById(R.id.btn_subimt_red));
        assertEquals("请填写转单信息", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_des)).setText("需要电工");
        tap(activity.findViewById(R.id.btn_subimt_red));
        assertEquals("转单成功", awaitDialog());
        assertEquals("u1", server.lastRequest("super_service/api/repairBill/transferBill").field("receiverId"));
        assertEquals("需要电工", server.lastRequest("super_service/api/repairBill/transferBill").field("description"));
        confirmDialog();
        handBack(detail, transfer, activity);
        assertTrue(detail.isFinishing());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("update_key", false));

        ProjectFixDetaiActivity manager = detail(bill(7, 2), 2);
        assertEquals("派单", ((ProjectFixDetailActivityBinding) binding(manager)).detailText.getText().toString());
        tap(((ProjectFixDetailActivityBinding) binding(manager)).detailText);
        ProfixTransOrderActivity dispatch = launch(ProfixTransOrderActivity.class,
                startedForResult(manager, ProfixTransOrderActivity.class).intent);
        assertEquals("派单", text(dispatch.getWindow().getDecorView(), R.id.tv_title));
        assertEquals(View.GONE, dispatch.findViewById(R.id.et_des).getVisibility());
        awaitCount((RecyclerView) dispatch.findViewById(R.id.recyclerview), 2);
        tap(row((RecyclerView) dispatch.findViewById(R.id.recyclerview), 1).findViewById(R.id.tv_item_employs));
        tap(dispatch.findViewById(R.id.btn_subimt_red));
        assertEquals("派单成功", awaitDialog());
        assertEquals("u2", server.lastRequest("super_service/api/repairBill/sendBill").field("receiverId"));
    }

    @Test
    public void supportStaffMoveBetweenTheGridsAndAreSubmitted() {
        server.seed("repairSupports", record("id", 6,
                "supportUsers", Arrays.asList(record("id", "u1", "name", "王工")),
                "repairUsers", Arrays.asList(record("id", "u2", "name", "赵工"), record("id", "u3", "name", "钱工"))));
        ProjectFixDetaiActivity detail = detail(bill(6, 3), 1);
        tap((View) ((ProjectFixDetailActivityBinding) binding(detail)).imageOne.getParent());
        ProjectFixSupportActivity activity = launch(ProjectFixSupportActivity.class, started(detail, ProjectFixSupportActivity.class));
        RecyclerView support = activity.findViewById(R.id.recyclerview);
        RecyclerView repair = activity.findViewById(R.id.recyclerview1);
        awaitCount(repair, 2);
        tap(row(repair, 0).findViewById(R.id.tv_item_employs));
        assertEquals(2, support.getAdapter().getItemCount());
        assertEquals(1, repair.getAdapter().getItemCount());
        tap(activity.findViewById(R.id.btn_subimt_red));
        TestBackend.await(activity::isFinishing);
        assertEquals("u1,u2,", server.lastRequest("super_service/api/repairBill/addSupportUser").field("supportUserIds"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void materialsAreListedAddedAndDeleted() {
        server.seed("materials", record("id", "6", "materialId", 1, "materialName", "水管", "num", "2"));
        ProjectFixDetaiActivity detail = detail(bill(6, 3), 1);
        tap((View) ((ProjectFixDetailActivityBinding) binding(detail)).imageTwo.getParent());
        ProjectFixMaterialActivity activity = launch(ProjectFixMaterialActivity.class, started(detail, ProjectFixMaterialActivity.class));
        ProjectFixMaterialActivityBinding b = binding(activity);
        awaitCount(b.recyclerView, 1);
        assertEquals("水管", text(row(b.recyclerView, 0), R.id.tv_material_name));
        b.etMaterialName.setText("胶带");
        b.etMaterialNum.setText("1");
        tap(b.btnAdd);
        awaitCount(b.recyclerView, 2);
        assertEquals("胶带", server.lastRequest("super_service/api/repairBill/addMaterial").field("materialName"));
        tap(row(b.recyclerView, 0).findViewById(R.id.tv_material_delete));
        awaitCount(b.recyclerView, 1);
        assertEquals("1", server.lastRequest("super_service/api/repairBill/deleteMaterial").field("materialId"));
    }

    @Test
    public void costPayCodeWithPollingOrNoFee() {
        Map<String, Object> bill = bill(6, 3);
        ((Map<String, Object>) bill.get("detailDto")).put("hasPaid", 1);
        bill.put("payCode", "weixin://wxpay/bizpayurl?pr=6");
        bill.put("payState", "0");
        ProjectFixDetaiActivity detail = detail(bill, 1);
        tap((View) ((ProjectFixDetailActivityBinding) binding(detail)).imageThree.getParent());
        Intent costIntent = started(detail, ProjectFixCostActivity.class);
        ProjectFixCostActivity activity = launch(ProjectFixCostActivity.class, costIntent);
        ProjectFixCostActivityBinding b = binding(activity);
        tap(b.submitButton);
        assertEquals("请输入维修金额", ShadowToast.getTextOfLatestToast());
        b.categoryEditText.setText("50");
        tap(b.submitButton);
        TestBackend.await(() -> b.scanImage.getDrawable() != null);
        assertEquals("50", server.lastRequest("super_service/api/repairBill/getWeiXinPayCode").field("money"));
        server.find("repairBills", "id", "6").addProperty("payState", "200");
        for (int i = 0; i < 5 && !"支付成功".equals(dialogText()); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            TestBackend.await(() -> server.lastRequest("super_service/api/repairBill/hasPaid") != null);
        }
        assertEquals("支付成功", awaitDialog());
        confirmDialog();
        assertTrue(activity.isFinishing());

        ProjectFixCostActivity free = launch(ProjectFixCostActivity.class, costIntent);
        tap(((ProjectFixCostActivityBinding) binding(free)).submitButton2);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(free::isFinishing);
        assertEquals("确认无费用成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.lastRequest("super_service/api/repairBill/noPay"));
    }

    private static String dialogText() {
        if (ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message) == null) {
            return "";
        }
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_message)).getText().toString();
    }
}

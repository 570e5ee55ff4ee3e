/*
 * Drives the screens reached from a repair bill's detail under Robolectric against a local test
 * backend. Each test opens the detail through ProjectFixDetailTest.openDetail, taps the entry that
 * launches a sub-screen, and opens that screen from the intent the detail recorded. It then fills
 * the screen in and checks both what the screen shows and the fields of the last request the
 * backend received. setUp gives every test a fresh server, a logged-in user and two seeded repair
 * users, so nothing carries over between tests. awaitCount and TestBackend.await poll until
 * asynchronous loads land, so the asserts after them see settled state.
 */
package com.nortazo.building.ui.home.projectfix;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.pickTime;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static com.nortazo.building.ui.home.projectfix.ProjectFixDetailTest.openDetail;
import static com.nortazo.building.ui.home.projectfix.ProjectFixListTest.bill;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.Map;

import server.BackendServer;
import server.Request;

/** Hold, transfer and dispatch, support staff, materials, cost. */
@RunWith(RobolectricTestRunner.class)
public class ProjectFixActionsTest {

    /**
     * Recreated in setUp for every test; lastRequest reads the requests recorded on this instance
     * only.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        // The transfer and dispatch screens list these two users in seed order, u1 as row 0 and u2
        // as row 1, and the row picks below rely on that order.
        server.seed("repairUsers", record("id", "u1", "name", "王工"));
        server.seed("repairUsers", record("id", "u2", "name", "赵工"));
    }

    /** The detail of a bill in progress (status 3), as a worker opens it from the list. */
    private ProjectFixDetailActivityBinding detail() {
        // A status 3 bill opened with fromType 1 puts finish on detailText, transfer on titleText
        // and hold on subtitleText (ProjectFixDetailTest checks the labels), which is what the tap
        // targets in these tests assume.
        return binding(openDetail(server, bill(6, 3), 1));
    }

    @Test
    public void putOnHoldWithReasonsTimeAndDescription() {
        server.seed("pendReasons", record("id", "1", "name", "等配件"));
        server.seed("pendReasons", record("id", "2", "name", "客户不在"));
        tap(detail().subtitleText);
        // started reads the next intent the detail launched, so it must come after the tap; open
        // then builds the hold screen from that same intent.
        ProfixPendBillActivity activity = open(ProfixPendBillActivity.class, started(ProfixPendBillActivity.class));
        ProjectFixPendBillActivityBinding b = binding(activity);
        // Waiting for both seeded reasons ensures the rows exist before row(b.recyclerView, 1)
        // looks one up.
        awaitCount(b.recyclerView, 2);
        tap(row(b.recyclerView, 1).findViewById(R.id.tv_item_employs));
        // Submitting with a reason but no time must stop at the time toast, so the time is
        // validated before anything is sent.
        tap(b.btnSubmit);
        assertEquals("请选择时间", ShadowToast.getTextOfLatestToast());
        tap(b.tvChoiceDatetime);
        pickTime(activity);
        b.etDes.setText("等待水管配件");
        tap(b.btnSubmit);
        assertEquals("挂单成功", confirmResult());
        Request pend = server.lastRequest("super_service/api/repairBill/pendBill");
        // Each selected reason id is followed by a comma, so the trailing comma is part of the
        // expected value.
        assertEquals("1,2,", pend.field("reasonIds"));
        // Compared with the label rather than a fixed string because pickTime chooses the actual
        // value.
        assertEquals(b.tvDatetime.getText().toString(), pend.field("expectedTime"));
        assertEquals("等待水管配件", pend.field("description"));
        // A successful hold also closes the hold screen.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void transferToAWorkerAndDispatch() {
        ProjectFixDetaiActivity detail = openDetail(server, bill(6, 3), 1);
        tap(((ProjectFixDetailActivityBinding) binding(detail)).titleText);
        // The transfer screen is launched for a result with request code 11; handBack later
        // delivers the result to the detail under that code.
        ShadowActivity.IntentForResult transfer = startedForResult(detail, ProfixTransOrderActivity.class);
        assertEquals(11, transfer.requestCode);
        ProfixTransOrderActivity activity = open(ProfixTransOrderActivity.class, transfer.intent);
        assertEquals("转单", text(activity, R.id.tv_title));
        awaitCount((RecyclerView) activity.findViewById(R.id.recyclerview), 2);
        // Transfer refuses an empty description with a toast, unlike dispatch, where the field is
        // hidden.
        tap(activity.findViewById(R.id.btn_subimt_red));
        assertEquals("请填写转单信息", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.et_des, "需要电工");
        tap(activity.findViewById(R.id.btn_subimt_red));
        assertEquals("转单成功", confirmResult());
        // No worker row was tapped, yet u1 is sent, so the test expects the first listed worker to
        // be the receiver by default.
        assertEquals("u1", server.lastRequest("super_service/api/repairBill/transferBill").field("receiverId"));
        assertEquals("需要电工", server.lastRequest("super_service/api/repairBill/transferBill").field("description"));
        // handBack passes the transfer screen's result to the detail, which then finishes with
        // update_key true so the screen that opened it can reload.
        handBack(detail, transfer, activity);
        assertTrue(detail.isFinishing());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("update_key", false));

        // A status 2 bill opened with fromType 2 is the manager view, where detailText offers
        // dispatch instead of grab.
        ProjectFixDetaiActivity manager = openDetail(server, bill(7, 2), 2);
        TextView send = ((ProjectFixDetailActivityBinding) binding(manager)).detailText;
        assertEquals("派单", send.getText().toString());
        tap(send);
        ProfixTransOrderActivity dispatch = open(ProfixTransOrderActivity.class,
                startedForResult(manager, ProfixTransOrderActivity.class).intent);
        assertEquals("派单", text(dispatch, R.id.tv_title));
        // Dispatch hides the description field, so a picked row is all it needs before submitting.
        assertEquals(View.GONE, dispatch.findViewById(R.id.et_des).getVisibility());
        RecyclerView workers = dispatch.findViewById(R.id.recyclerview);
        awaitCount(workers, 2);
        // Tapping row 1 moves the selection to u2, which is the receiverId checked after
        // submitting.
        tap(row(workers, 1).findViewById(R.id.tv_item_employs));
        tap(dispatch.findViewById(R.id.btn_subimt_red));
        assertEquals("派单成功", confirmResult());
        assertEquals("u2", server.lastRequest("super_service/api/repairBill/sendBill").field("receiverId"));
    }

    @Test
    public void supportStaffMoveBetweenTheGridsAndAreSubmitted() {
        // Keyed by bill id 6: one user already supporting and two candidates, so the support grid
        // starts with 1 row and the repair grid with 2.
        server.seed("repairSupports", record("id", 6,
                "supportUsers", Arrays.asList(record("id", "u1", "name", "王工")),
                "repairUsers", Arrays.asList(record("id", "u2", "name", "赵工"), record("id", "u3", "name", "钱工"))));
        // The parent layout of imageOne is the clickable area that opens the support screen;
        // imageTwo and imageThree below work the same way.
        tap((View) detail().imageOne.getParent());
        ProjectFixSupportActivity activity = open(ProjectFixSupportActivity.class, started(ProjectFixSupportActivity.class));
        RecyclerView support = activity.findViewById(R.id.recyclerview);
        RecyclerView repair = activity.findViewById(R.id.recyclerview1);
        awaitCount(repair, 2);
        // Tapping a candidate moves it between the grids, so the counts go from 1 and 2 to 2 and
        // 1.
        tap(row(repair, 0).findViewById(R.id.tv_item_employs));
        assertEquals(2, support.getAdapter().getItemCount());
        assertEquals(1, repair.getAdapter().getItemCount());
        tap(activity.findViewById(R.id.btn_subimt_red));
        // The submit is asynchronous; waiting for the screen to finish guarantees the request and
        // toast below exist.
        TestBackend.await(activity::isFinishing);
        // Ids follow the support grid order, the existing u1 then the moved u2, each followed by a
        // comma.
        assertEquals("u1,u2,", server.lastRequest("super_service/api/repairBill/addSupportUser").field("supportUserIds"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void materialsAreListedAddedAndDeleted() {
        // One material, materialId 1, stored under bill id 6.
        server.seed("materials", record("id", "6", "materialId", 1, "materialName", "水管", "num", "2"));
        tap((View) detail().imageTwo.getParent());
        ProjectFixMaterialActivity activity = open(ProjectFixMaterialActivity.class, started(ProjectFixMaterialActivity.class));
        ProjectFixMaterialActivityBinding b = binding(activity);
        awaitCount(b.recyclerView, 1);
        assertEquals("水管", text(row(b.recyclerView, 0), R.id.tv_material_name));
        b.etMaterialName.setText("胶带");
        b.etMaterialNum.setText("1");
        tap(b.btnAdd);
        // The add posts first and the list reloads afterwards, so two rows appear only after the
        // round trip.
        awaitCount(b.recyclerView, 2);
        assertEquals("胶带", server.lastRequest("super_service/api/repairBill/addMaterial").field("materialName"));
        tap(row(b.recyclerView, 0).findViewById(R.id.tv_material_delete));
        awaitCount(b.recyclerView, 1);
        // Row 0 is the seeded material, so its materialId 1 is what the delete request carries.
        assertEquals("1", server.lastRequest("super_service/api/repairBill/deleteMaterial").field("materialId"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void costPayCodeWithPollingOrNoFee() {
        // The map is changed before openDetail seeds it, so the detail and cost screens read these
        // values. payState starts at 0 and is changed to 200 further down, which the payment poll
        // then reports as paid.
        Map<String, Object> bill = bill(6, 3);
        ((Map<String, Object>) bill.get("detailDto")).put("hasPaid", 1);
        bill.put("payCode", "weixin://wxpay/bizpayurl?pr=6");
        bill.put("payState", "0");
        tap((View) ((ProjectFixDetailActivityBinding) binding(openDetail(server, bill, 1))).imageThree.getParent());
        // Kept so the no-fee path below can reopen the cost screen with the same bill.
        Intent costIntent = started(ProjectFixCostActivity.class);
        ProjectFixCostActivity activity = open(ProjectFixCostActivity.class, costIntent);
        ProjectFixCostActivityBinding b = binding(activity);
        tap(b.submitButton);
        // An empty amount is refused before any request is sent.
        assertEquals("请输入维修金额", ShadowToast.getTextOfLatestToast());
        b.categoryEditText.setText("50");
        tap(b.submitButton);
        // The QR image is set only after the pay code request returns, so waiting on the drawable
        // also waits for that request.
        TestBackend.await(() -> b.scanImage.getDrawable() != null);
        assertEquals("50", server.lastRequest("super_service/api/repairBill/getWeiXinPayCode").field("money"));
        // Updating the stored bill is what makes the next hasPaid poll report payment.
        server.find("repairBills", "id", "6").addProperty("payState", "200");
        // Advancing the main looper three seconds lets the scheduled poll fire; awaitRequest then
        // waits for that poll to reach the server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        TestBackend.awaitRequest("super_service/api/repairBill/hasPaid");
        assertEquals("支付成功", confirmResult());
        assertTrue(activity.isFinishing());

        // A second cost screen built from the same intent, since the first one finished after
        // payment.
        ProjectFixCostActivity free = open(ProjectFixCostActivity.class, costIntent);
        tap(((ProjectFixCostActivityBinding) binding(free)).submitButton2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.await(free::isFinishing);
        assertEquals("确认无费用成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.lastRequest("super_service/api/repairBill/noPay"));
    }
}

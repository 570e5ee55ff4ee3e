/*
 * Exercises the car-wash order detail and the dispatch and transfer screens, against a backend
 * seeded with order 3 and two washer services. Each test opens its screen for order "3", drives
 * the validation toasts and selections, then checks the fields sent and, where it reads them, the
 * order record the backend kept. A confirm text ends each action, and the screen is expected to be
 * finishing afterwards. openDetail is the shared entry point for the detail and waits until order
 * number W20303 is on screen.
 */
package com.nortazo.building.ui.home.carwashing;

import static com.nortazo.building.TestBackend.awaitRequest;
import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.shows;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.CarWashDetailActivityBinding;
import com.nortazo.building.widget.DoubleEditDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import server.BackendServer;
import server.Request;

/**
 * An order's detail and its actions, dispatching it to a washer service and
 * transferring it to another employee.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashOrderTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        // Reuses the list test's builder: id 3 with status 2 gives order number W20303 and car
        // number 粤B12343. Handler, rating, impression and comment fields are then added so the
        // detail has handling and evaluation data to show.
        Map<String, Object> order = CarWashListTest.order(3, 2);
        order.put("handleMen", "王师傅");
        order.put("handleMobile", "13700000000");
        order.put("star", 4.5);
        order.put("impressionsName", "干净");
        order.put("comment", "很满意");
        server.seed("washOrders", order);
        // Two washer services in the order W1 then W2, which the row positions in the dispatch and
        // transfer tests rely on.
        server.seed("washers", record("id", "W1", "name", "洗车一组"));
        server.seed("washers", record("id", "W2", "name", "洗车二组"));
    }

    private CarWashDetailActivity openDetail() {
        CarWashDetailActivity detail = open(CarWashDetailActivity.class,
                CarWashDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "3"));
        TestBackend.await(() -> shows(detail, "W20303"));
        return detail;
    }

    @Test
    public void detailShowsTheOrderAndFinishesOrCancelsIt() {
        CarWashDetailActivity detail = openDetail();
        CarWashDetailActivityBinding binding = binding(detail);
        assertEquals("粤B12343", binding.carNumber.getText().toString());
        // With handleMen seeded, the handler layout is visible and its text starts with the
        // handler's name.
        assertEquals(View.VISIBLE, binding.handleLayout.getVisibility());
        assertTrue(binding.handleInfo.getText().toString().startsWith("王师傅"));
        assertEquals(4.5f, binding.ratingBar.getRating(), 0.01f);
        assertEquals("很满意", binding.comment.getText().toString());

        // the way on to dispatch and transfer
        tap(binding.titleLayout.ivCreat1);
        started(CarWashDispatchActivity.class);
        tap(binding.titleLayout.tvExam);
        started(CarWashTransferActivity.class);

        // finish with the parking and key space
        tap(binding.submitButton);
        // Finishing asks for two values in one dialog, parking space and key space.
        // updateWashOrder stores both on the order as parkSpace and keySpace.
        DoubleEditDialog spaces = awaitDialog(DoubleEditDialog.class);
        ((TextView) spaces.findViewById(R.id.edit_dialog_content)).setText("B2-018");
        ((TextView) spaces.findViewById(R.id.edit_dialog_key_position)).setText("前台");
        tap(spaces.findViewById(R.id.edit_dialog_enter));
        assertEquals("3", awaitRequest("super_service/api/washcar/updateWashOrder").field("id"));
        assertEquals("B2-018", server.find("washOrders", "id", "3").get("parkSpace").getAsString());
        assertEquals("前台", server.find("washOrders", "id", "3").get("keySpace").getAsString());
        assertEquals("操作成功", confirmResult());
        assertTrue(detail.isFinishing());

        // A fresh detail is opened for the cancel path, since the first one is already finishing.
        CarWashDetailActivity again = openDetail();
        tap(((CarWashDetailActivityBinding) binding(again)).cancelButton);
        assertEquals("3", awaitRequest("super_service/api/washcar/cancelWashOrder").field("id"));
        assertEquals("取消成功", confirmResult());
        assertTrue(again.isFinishing());
    }

    @Test
    public void dispatchSendsTheOrderToTheChosenService() {
        CarWashDispatchActivity dispatch = open(CarWashDispatchActivity.class,
                CarWashDispatchActivity.createIntent(RuntimeEnvironment.getApplication(), "3"));
        RecyclerView services = dispatch.findViewById(R.id.recyclerview);
        awaitCount(services, 2);
        tap(dispatch.findViewById(R.id.btn_subimt));
        // Submitting before any service is picked stops at a toast.
        assertEquals("请选择派单人员", ShadowToast.getTextOfLatestToast());
        // The tap goes to the row's tv_item_employs view; row 1 is the second seeded service, W2,
        // which is sent as washSerId and saved on the order.
        tap(row(services, 1).findViewById(R.id.tv_item_employs));
        tap(dispatch.findViewById(R.id.btn_subimt));
        Request sent = awaitRequest("super_service/api/washcar/dispatch");
        assertEquals("3", sent.field("id"));
        assertEquals("W2", sent.field("washSerId"));
        assertEquals("W2", server.find("washOrders", "id", "3").get("washSerId").getAsString());
        assertEquals("派单成功", confirmResult());
        assertTrue(dispatch.isFinishing());
    }

    @Test
    public void transferNeedsAnEmployeeAndAReasonThenOpensTheListAgain() {
        // Reason ids 1 and 2; row 1 is the one with id 2, so slipReason goes out as "2".
        server.seed("slipReasons", record("id", 1, "itemname", "车辆未到"));
        server.seed("slipReasons", record("id", 2, "itemname", "人手不足"));
        Activity transfer = open(CarWashTransferActivity.class,
                CarWashTransferActivity.createIntent(RuntimeEnvironment.getApplication(), "3"));
        RecyclerView people = transfer.findViewById(R.id.recyclerview_people);
        RecyclerView reasons = transfer.findViewById(R.id.recyclerview);
        // The people list holds the two records seeded as washers, so picking row 0 sends W1 as
        // slipUserId.
        awaitCount(people, 2);
        awaitCount(reasons, 2);

        // The checks run employee first, then reason, each missing choice answered by its own
        // toast.
        tap(transfer.findViewById(R.id.btn_subimt));
        assertEquals("请选择转单员工", ShadowToast.getTextOfLatestToast());
        tap(row(people, 0).findViewById(R.id.tv_item_employs));
        tap(transfer.findViewById(R.id.btn_subimt));
        assertEquals("请选择转单原因", ShadowToast.getTextOfLatestToast());
        tap(row(reasons, 1).findViewById(R.id.tv_item_select));
        type(transfer, R.id.et_remark, "下午再洗");
        tap(transfer.findViewById(R.id.btn_subimt));

        Request sent = awaitRequest("super_service/api/washcar/transferBill");
        assertEquals("3", sent.field("id"));
        assertEquals("2", sent.field("slipReason"));
        assertEquals("下午再洗", sent.field("remark"));
        assertEquals("W1", sent.field("slipUserId"));
        assertEquals("转单成功", confirmResult());
        // On success the list screen is started again and the transfer screen finishes.
        started(CarWashListActivity.class);
        assertTrue(transfer.isFinishing());
    }
}

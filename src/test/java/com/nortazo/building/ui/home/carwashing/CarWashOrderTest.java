package com.nortazo.building.ui.home.carwashing;

import static com.nortazo.building.ui.home.airconditioner.Screens.awaitRequest;
import static com.nortazo.building.ui.home.airconditioner.Screens.byText;
import static com.nortazo.building.ui.home.airconditioner.Screens.nextStarted;
import static com.nortazo.building.ui.home.airconditioner.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.CarWashDetailActivityBinding;
import com.nortazo.building.ui.home.airconditioner.Screens;
import com.nortazo.building.widget.ConfirmDialog;
import com.nortazo.building.widget.DoubleEditDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import server.BackendServer;
import server.Request;

/**
 * Issue 12, jobs 2 to 4: an order's detail and its actions, dispatching it to a washer service and
 * transferring it to another employee.
 */
@RunWith(RobolectricTestRunner.class)
public class CarWashOrderTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        Map<String, Object> order = CarWashListTest.order(3, 2);
        order.put("handleMen", "王师傅");
        order.put("handleMobile", "13700000000");
        order.put("star", 4.5);
        order.put("impressionsName", "干净");
        order.put("comment", "很满意");
        server.seed("washOrders", order);
        server.seed("washers", person("W1", "洗车一组"));
        server.seed("washers", person("W2", "洗车二组"));
    }

    private static Map<String, Object> person(String id, String name) {
        Map<String, Object> person = new LinkedHashMap<>();
        person.put("id", id);
        person.put("name", name);
        return person;
    }

    private static void awaitRows(final RecyclerView list, final int n) {
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == n;
            }
        });
    }

    private static void confirm(String message) {
        ConfirmDialog done = Screens.awaitDialog(ConfirmDialog.class);
        assertNotNull(byText(done, message));
        done.findViewById(R.id.dialog_confirm).performClick();
    }

    private CarWashDetailActivity openDetail() {
        final CarWashDetailActivity detail = Robolectric.buildActivity(CarWashDetailActivity.class,
                CarWashDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "3")).setup().get();
        TestBackend.await(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return byText(detail, "W20303") != null;
            }
        });
        return detail;
    }

    @Test
    public void detailShowsTheOrderAndFinishesOrCancelsIt() {
        CarWashDetailActivity detail = openDetail();
        CarWashDetailActivityBinding binding = Screens.binding(detail);
        assertEquals("粤B12343", binding.carNumber.getText().toString());
        assertEquals(View.VISIBLE, binding.handleLayout.getVisibility());
        assertTrue(binding.handleInfo.getText().toString().startsWith("王师傅"));
        assertEquals(4.5f, binding.ratingBar.getRating(), 0.01f);
        assertEquals("很满意", binding.comment.getText().toString());

        // the way on to dispatch and transfer
        binding.titleLayout.ivCreat1.performClick();
        assertEquals(CarWashDispatchActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
        binding.titleLayout.tvExam.performClick();
        assertEquals(CarWashTransferActivity.class.getName(), nextStarted(detail).getComponent().getClassName());

        // finish with the parking and key space
        binding.submitButton.performClick();
        DoubleEditDialog spaces = Screens.awaitDialog(DoubleEditDialog.class);
        ((EditText) spaces.findViewById(R.id.edit_dialog_content)).setText("B2-018");
        ((EditText) spaces.findViewById(R.id.edit_dialog_key_position)).setText("前台");
        spaces.findViewById(R.id.edit_dialog_enter).performClick();
        Request update = awaitRequest(server, "super_service/api/washcar/updateWashOrder", 0);
        assertEquals("3", update.field("id"));
        assertEquals("B2-018", server.find("washOrders", "id", "3").get("parkSpace").getAsString());
        assertEquals("前台", server.find("washOrders", "id", "3").get("keySpace").getAsString());
        confirm("操作成功");
        assertTrue(detail.isFinishing());

        CarWashDetailActivity again = openDetail();
        ((CarWashDetailActivityBinding) Screens.binding(again)).cancelButton.performClick();
        assertEquals("3", awaitRequest(server, "super_service/api/washcar/cancelWashOrder", 0).field("id"));
        confirm("取消成功");
        assertTrue(again.isFinishing());
    }

    @Test
    public void dispatchSendsTheOrderToTheChosenService() {
        CarWashDispatchActivity dispatch = Robolectric.buildActivity(CarWashDispatchActivity.class,
                CarWashDispatchActivity.createIntent(RuntimeEnvironment.getApplication(), "3")).setup().get();
        RecyclerView services = dispatch.findViewById(R.id.recyclerview);
        awaitRows(services, 2);
        dispatch.findViewById(R.id.btn_subimt).performClick();
        assertEquals("请选择派单人员", ShadowToast.getTextOfLatestToast());
        row(services, 1).findViewById(R.id.tv_item_employs).performClick();
        dispatch.findViewById(R.id.btn_subimt).performClick();
        Request sent = awaitRequest(server, "super_service/api/washcar/dispatch", 0);
        assertEquals("3", sent.field("id"));
        assertEquals("W2", sent.field("washSerId"));
        assertEquals("W2", server.find("washOrders", "id", "3").get("washSerId").getAsString());
        confirm("派单成功");
        assertTrue(dispatch.isFinishing());
    }

    @Test
    public void transferNeedsAnEmployeeAndAReasonThenOpensTheListAgain() {
        Map<String, Object> late = new LinkedHashMap<>();
        late.put("id", 1);
        late.put("itemname", "车辆未到");
        Map<String, Object> busy = new LinkedHashMap<>();
        busy.put("id", 2);
        busy.put("itemname", "人手不足");
        server.seed("slipReasons", late);
        server.seed("slipReasons", busy);
        Activity transfer = Robolectric.buildActivity(CarWashTransferActivity.class,
                CarWashTransferActivity.createIntent(RuntimeEnvironment.getApplication(), "3")).setup().get();
        RecyclerView people = transfer.findViewById(R.id.recyclerview_people);
        RecyclerView reasons = transfer.findViewById(R.id.recyclerview);
        awaitRows(people, 2);
        awaitRows(reasons, 2);

        transfer.findViewById(R.id.btn_subimt).performClick();
        assertEquals("请选择转单员工", ShadowToast.getTextOfLatestToast());
        row(people, 0).findViewById(R.id.tv_item_employs).performClick();
        transfer.findViewById(R.id.btn_subimt).performClick();
        assertEquals("请选择转单原因", ShadowToast.getTextOfLatestToast());
        row(reasons, 1).findViewById(R.id.tv_item_select).performClick();
        ((EditText) transfer.findViewById(R.id.et_remark)).setText("下午再洗");
        transfer.findViewById(R.id.btn_subimt).performClick();

        Request sent = awaitRequest(server, "super_service/api/washcar/transferBill", 0);
        assertEquals("3", sent.field("id"));
        assertEquals("2", sent.field("slipReason"));
        assertEquals("下午再洗", sent.field("remark"));
        assertEquals("W1", sent.field("slipUserId"));
        confirm("转单成功");
        assertEquals(CarWashListActivity.class.getName(), nextStarted(transfer).getComponent().getClassName());
        assertTrue(transfer.isFinishing());
    }
}

/*
 * Tests the flash delivery order list and detail against the test backend. It covers listing by
 * status tab, filtering by building and seller through a picker screen, taking an order and
 * confirming delivery. It also covers recycling containers before delivery and opening the detail
 * from a push. Orders are seeded with seedOrder: the status decides which tab an order appears on,
 * and the payment and recovery flags decide what its action button does. The selected building and
 * seller are kept on the App singleton, so both are cleared before each test.
 */
package com.nortazo.building.ui.home.flashdelivery;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.awaitText;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.list;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.app.App;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.widget.HintDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.BackendServer;

/** Flash delivery orders, filters, take, deliver, recycle and the order detail. */
@RunWith(RobolectricTestRunner.class)
public class FlashDeliveryTest {

    /**
     * Order list endpoint. Its status, buildId and saleId fields show which tab and which filters
     * a load used.
     */
    private static final String LIST = "super_service/api/flash/getOrderList";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        // The filter test leaves b2 stored on App, so without this a later test would start
        // already filtered.
        App.getInstance().setSelectBuildId(null);
        App.getInstance().setSelectSellerId(null);
    }

    /**
     * Orders with status 2 list on the first tab and status 3 on the second. paymentType "1" makes
     * the deliver button ask for confirmation first, and recoveryFlag "1" sends the button to the
     * recycle screen instead.
     */
    private void seedOrder(String orderId, int status, String buildId, String saleId, String paymentType, String recoveryFlag) {
        server.seed("flashOrders", record("id", orderId, "orderId", orderId, "status", status, "buildId", buildId,
                "saleId", saleId, "saleName", "商户" + saleId, "saleAddress", "B座一层", "salePhone", "02000000000",
                "buildName", "楼栋" + buildId, "recAddress", "1201室", "recUser", "陈七", "recUserphone", "13600000000",
                "saleNum", "2", "packPrice", "1", "totalPrice", "25", "paymentType", paymentType,
                "recoveryFlag", recoveryFlag, "deliveryTimeType", "1", "appraiseState", "0"));
    }

    private FlashDeliveryListActivity openList() {
        // The second argument is the list's title.
        return open(FlashDeliveryListActivity.class,
                FlashDeliveryListActivity.createIntent(RuntimeEnvironment.getApplication(), "快递中心"));
    }

    @Test
    public void ordersAreListedByStatus() {
        seedOrder("A1", 2, "b1", "s1", "0", "0");
        seedOrder("A2", 2, "b1", "s1", "0", "0");
        seedOrder("A3", 3, "b1", "s1", "0", "0");
        FlashDeliveryListActivity screen = openList();
        awaitCount(list(screen), 2);
        // The first tab loads with status 2, and its rows offer to take the order.
        assertEquals("2", server.lastRequest(LIST).field("status"));
        assertEquals("接单", text(row(list(screen), 0), R.id.btn_item_fdlparticipation));

        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab reloads with status 3, leaving only A3, whose button confirms delivery.
        awaitCount(list(screen), 1);
        assertEquals("3", server.lastRequest(LIST).field("status"));
        assertEquals("确认已送达", text(row(list(screen), 0), R.id.btn_item_fdlparticipation));
    }

    /** The user picks the row with this name in the picker the list started, which goes back to the list. */
    private static void pick(FlashDeliveryListActivity screen, String name) {
        // The filter text views start this picker for a result. The list then sends the picked
        // code, such as b2, and shows the picked name.
        ShadowActivity.IntentForResult picking = startedForResult(screen, FlashDeliverySelectActivity.class);
        FlashDeliverySelectActivity picker = open(FlashDeliverySelectActivity.class, picking.intent);
        awaitCount(list(picker), 1);
        View choice = row(list(picker), 0);
        assertEquals(name, text(choice, R.id.tv_select_name));
        tap(choice);
        assertTrue(picker.isFinishing());
        // Handing the pick back makes the list reload with the new filter.
        handBack(screen, picking, picker);
    }

    @Test
    public void ordersAreFilteredByBuildingAndSeller() {
        server.seed("flashBuilds", record("itemcode", "b2", "itemname", "二号楼"));
        server.seed("flashSellers", record("itemcode", "s2", "itemname", "便利店"));
        seedOrder("A1", 2, "b1", "s1", "0", "0");
        seedOrder("A2", 2, "b2", "s1", "0", "0");
        seedOrder("A3", 2, "b2", "s2", "0", "0");
        FlashDeliveryListActivity screen = openList();
        // All three orders show while no filter is set.
        awaitCount(list(screen), 3);

        tap(screen.findViewById(R.id.tv_build_name));
        pick(screen, "二号楼");
        awaitCount(list(screen), 2);
        // Building b2 leaves A2 and A3, and the choice is also kept on App.
        assertEquals("b2", server.lastRequest(LIST).field("buildId"));
        assertEquals("二号楼", text(screen, R.id.tv_build_name));
        assertEquals("b2", App.getInstance().getSelectBuildId());

        tap(screen.findViewById(R.id.tv_seller_name));
        pick(screen, "便利店");
        // Seller s2 narrows the list to A3 alone, so the seller filter adds to the building filter
        // rather than replacing it.
        awaitCount(list(screen), 1);
        assertEquals("s2", server.lastRequest(LIST).field("saleId"));
        assertEquals("便利店", text(screen, R.id.tv_seller_name));
    }

    @Test
    public void courierTakesAnOrder() {
        seedOrder("A1", 2, "b1", "s1", "0", "0");
        FlashDeliveryListActivity screen = openList();
        awaitCount(list(screen), 1);
        // Clearing the recorded requests lets awaitRequest prove that the list is fetched again
        // after the take.
        server.clearRequests();
        tap(row(list(screen), 0).findViewById(R.id.btn_item_fdlparticipation));
        assertEquals("接单成功", confirmResult());
        assertEquals("A1", server.lastRequest("super_service/api/flash/takeOrder").field("orderId"));
        TestBackend.awaitRequest(LIST);
    }

    @Test
    public void payOnDeliveryOrderIsConfirmedDelivered() {
        seedOrder("A5", 3, "b1", "s1", "1", "0");
        FlashDeliveryListActivity screen = openList();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitCount(list(screen), 1);
        tap(row(list(screen), 0).findViewById(R.id.btn_item_fdlparticipation));
        // For a pay-on-delivery order a confirmation dialog comes first, and confirmDelivery is
        // sent after its enter button is tapped.
        HintDialog question = awaitDialog(HintDialog.class);
        assertEquals("确认已收款并送达", text(question.getWindow().getDecorView(), R.id.dialog_simple_content));
        tap(question.findViewById(R.id.edit_dialog_enter));
        assertEquals("已确认送达", confirmResult());
        assertEquals("A5", server.lastRequest("super_service/api/flash/confirmDelivery").field("orderId"));
    }

    @Test
    public void recyclableOrderIsRecycledBeforeDelivery() {
        seedOrder("A6", 3, "b1", "s1", "0", "1");
        // The current counts start empty, and the box has 2 items waiting to be recovered.
        server.seed("flashRecoveries", record("orderId", "A6", "recoveryConfigId", "c1", "recoveryName", "保温箱",
                "waitRecoveredCount", "2", "currentUseCount", "", "currentRecoveryCount", ""));
        FlashDeliveryListActivity screen = openList();
        ((TabLayout) screen.findViewById(R.id.tab_layout)).getTabAt(1).select();
        awaitCount(list(screen), 1);
        tap(row(list(screen), 0).findViewById(R.id.btn_item_fdlparticipation));
        ShadowActivity.IntentForResult recycling = startedForResult(screen, FlashDeliveryRecycleActivity.class);
        FlashDeliveryRecycleActivity recycle = open(FlashDeliveryRecycleActivity.class, recycling.intent);
        LinearLayout rows = (LinearLayout) recycle.findViewById(R.id.ll_recycle_items);
        // The rows are added to the layout after the recovery data loads, so the test waits for
        // the child count.
        TestBackend.await(() -> rows.getChildCount() == 1);
        assertEquals("保温箱", text(rows.getChildAt(0), R.id.tv_recycle_name));
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_use_count)).setText("1");
        ((EditText) rows.getChildAt(0).findViewById(R.id.et_recovery_count)).setText("2");
        // The submit posts the entered counts as JSON in the recovery field, each as the string
        // typed.
        tap(recycle.findViewById(R.id.tv_submit));
        TestBackend.await(recycle::isFinishing);
        assertEquals("A6", server.lastRequest("super_service/api/flash/confirmRecovery").field("orderId"));
        assertTrue(server.lastRequest("super_service/api/flash/confirmRecovery").field("recovery")
                .contains("\"currentRecoveryCount\":\"2\""));

        // Requests are cleared before the result goes back, so the list reload that follows can be
        // detected.
        server.clearRequests();
        handBack(screen, recycling, recycle);
        TestBackend.awaitRequest(LIST);
    }

    @Test
    public void orderDetailIsAcceptedDeliveredAndOpenedFromPush() {
        seedOrder("A1", 2, "b1", "s1", "0", "0");
        FlashDeliveryListActivity screen = openList();
        awaitCount(list(screen), 1);
        tap(row(list(screen), 0));
        FlashDeliveryDetailActivity detail = open(FlashDeliveryDetailActivity.class,
                startedForResult(screen, FlashDeliveryDetailActivity.class).intent);
        // The same action view changes its text with the order status, so this one reference is
        // tapped twice.
        View action = detail.findViewById(R.id.tv_action);
        awaitText(detail, R.id.tv_action, "接单");
        assertEquals("待接单", text(detail, R.id.tv_status));
        // The address joins buildName and recAddress with nothing between them.
        assertEquals("楼栋b11201室", text(detail, R.id.tv_address));

        // the backend moves the taken order to delivery
        server.find("flashOrders", "orderId", "A1").addProperty("status", 3);
        // The server already reports status 3, so when the detail refreshes after the take it
        // shows the delivery button.
        tap(action);
        assertEquals("接单成功", confirmResult());
        assertEquals("A1", server.lastRequest("super_service/api/flash/takeOrder").field("orderId"));
        awaitText(detail, R.id.tv_action, "确认已送达");
        tap(action);
        assertEquals("已确认送达", confirmResult());
        assertEquals("A1", server.lastRequest("super_service/api/flash/confirmDelivery").field("orderId"));

        // the push code opens the same detail; back then goes to the main screen
        FlashDeliveryDetailActivity pushed = open(FlashDeliveryDetailActivity.class,
                FlashDeliveryDetailActivity.buildIntentWithType(RuntimeEnvironment.getApplication(), "A1", 111));
        // A detail opened with type 111 starts the main screen on back and then finishes.
        tap(pushed.findViewById(R.id.iv_back));
        started(MainActivity.class);
        assertTrue(pushed.isFinishing());
    }
}

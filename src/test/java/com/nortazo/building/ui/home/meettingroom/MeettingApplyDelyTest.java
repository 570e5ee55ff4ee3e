/*
 * Drives the delay application screen against the test backend with a logged-in user. setUp seeds
 * one delay check and one cost record for booking B1, and openDelay opens the screen for that
 * booking and room R1, then waits until the price field is filled. The first test follows a delay
 * through the check, a longer delay, the air-conditioning option and the submit, ending at the pay
 * screen. The second test chooses extra services on the add-extra screen and hands them back for
 * repricing. Both read requests from the backend's log, so each clears the log before any step
 * whose request it must single out.
 */
package com.nortazo.building.ui.home.meettingroom;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitCount;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.handBack;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.row;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.startedForResult;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.MeettingApplyDelyActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.BackendServer;

/**
 * Jobs 5 and 6: applying for a delay (opened as the list's delay button opens it) and choosing
 * its extra services.
 */
@RunWith(RobolectricTestRunner.class)
public class MeettingApplyDelyTest {

    /**
     * Paths of the delay check and the cost request, as the log stores them without a leading
     * slash; lastRequest and awaitRequest match on these.
     */
    private static final String CHECK = "api/ResrBookDelayAPI/CheckDelayTime";
    private static final String COST = "api/BookAppAPI/BookCost";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        // Both seeds are keyed to booking B1, the booking openDelay passes. The cost's TotalAmount
        // 25 is what the first test expects to see as 25.0元.
        server.seed("delayChecks", record("BooKID", "B1", "isAirConditioning", 1, "useDisplayTime", "10:00~10:30",
                "useLengthTime", "0.5", "applyArea", "50", "priceDisplay", "30元/小时", "freeTotal", "15", "useAreaOrTime", "1"));
        server.seed("delayCosts", record("BookID", "B1", "PriceType", "按小时", "AllTime", 0.5, "Freetime", 0,
                "CostDetail", "50元/小时", "TotalAmount", 25, "FreeTotal", 0, "MonthlyPay", "0"));
    }

    private MeettingApplyDelyActivity openDelay() {
        MeettingApplyDelyActivity activity = open(MeettingApplyDelyActivity.class,
                MeettingApplyDelyActivity.createIntent(RuntimeEnvironment.getApplication(), "", "B1", "R1",
                        "2024/05/20 10:00:00", 50, "1"));
        MeettingApplyDelyActivityBinding binding = binding(activity);
        // Answers arrive on other threads, so the screen is used only once the price text is
        // filled; TestBackend.await runs the main looper while it waits.
        TestBackend.await(() -> binding.tvValue2.getText().length() > 0);
        return activity;
    }

    @Test
    public void delayIsCheckedPricedSubmittedThenPaid() {
        server.seed("payParams", record("BOOKID", "1", "needPayFlag", 1, "payURL", "http://pay.example/1"));
        MeettingApplyDelyActivity activity = openDelay();
        MeettingApplyDelyActivityBinding binding = binding(activity);
        assertEquals("状态：可以延时", binding.tvValue1.getText().toString());
        assertEquals("25.0元", binding.tvValue2.getText().toString());
        // With the 10:00 start given in the intent, the first check asks for an end of 10:30.
        assertEquals("2024/05/20 10:30", server.lastRequest(CHECK).field("End"));

        // Clearing the log makes awaitRequest wait for the cost request this tap causes, not the
        // one made on opening; the check request read next also comes from the tap.
        server.clearRequests();
        tap(activity.findViewById(R.id.tv_delay_plus));
        TestBackend.awaitRequest(COST);
        // One tap on plus moves the asked-for end from 10:30 to 11:00.
        assertEquals("2024/05/20 11:00", server.lastRequest(CHECK).field("End"));

        // The seeded check has isAirConditioning 1, and the test expects the air-conditioning row
        // to show; ticking it shows an extra cost of 15元.
        assertEquals(View.VISIBLE, binding.rowTwo.getVisibility());
        tap(binding.checkBox);
        assertEquals(View.VISIBLE, binding.airConditionerLayout.getRoot().getVisibility());
        assertEquals("15元", binding.airConditionerLayout.timeDetailValue.getText().toString());

        tap(binding.tvLabel1);
        assertEquals("申请延时成功", confirmResult());
        // The submit creates a bookDelays record. The backend gives a new record an id one past
        // the largest numeric id in the collection, starting at 1, and the test expects 1 here.
        // blAir holds the ticked air-conditioning option as text.
        assertEquals("true", server.find("bookDelays", "id", "1").get("blAir").getAsString());
        // payParams was seeded with BOOKID 1 so that it matches the new delay's id; the pay screen
        // gets that id and the payURL as extras.
        Intent pay = started(MeettingPayCodeActivity.class);
        assertEquals("1", pay.getStringExtra("BookID_key"));
        assertEquals("http://pay.example/1", pay.getStringExtra("url_key"));
        // secure is set only for requests that came through the CONNECT tunnel to the TLS
        // listener, so the app must have used https for this call.
        assertTrue(server.lastRequest("api/ResrBookDelayAPI/GetAPPPayBookDelayParams").secure);
    }

    @Test
    public void chosenExtraServicesArePricedWithTheDelay() {
        server.seed("meetingServices", record("ServiceId", "S1", "ResrID", "R1", "Descr", "茶水", "Price", 10));
        server.seed("meetingServices", record("ServiceId", "S2", "ResrID", "R1", "Descr", "投影", "Price", 20));
        // S3 belongs to room R9, so the add-extra screen for room R1 is expected to list only S1
        // and S2.
        server.seed("meetingServices", record("ServiceId", "S3", "ResrID", "R9", "Descr", "鲜花", "Price", 30));
        MeettingApplyDelyActivity activity = openDelay();

        tap(activity.findViewById(R.id.tv_add_extra));
        ShadowActivity.IntentForResult request = startedForResult(activity, MeettingAddExtraActivity.class);
        MeettingAddExtraActivity extra = open(MeettingAddExtraActivity.class, request.intent);
        RecyclerView services = (RecyclerView) extra.findViewById(R.id.recyclerview);
        awaitCount(services, 2);
        // Row 1 is S2, priced 20; two taps on plus give 2 × 20 = 40.0元.
        View projector = row(services, 1);
        tap(projector.findViewById(R.id.tv_item_plus));
        tap(projector.findViewById(R.id.tv_item_plus));
        assertEquals("40.0元", text(extra, R.id.tv_total_price));
        tap(extra.findViewById(R.id.btn_add));
        assertEquals(Activity.RESULT_OK, shadowOf(extra).getResultCode());

        // Cleared so that the cost request awaited below is the repricing after the services come
        // back.
        server.clearRequests();
        handBack(activity, request, extra);
        // One line for the one service chosen, even though its quantity is 2.
        assertEquals(1, ((MeettingApplyDelyActivityBinding) binding(activity)).recyclerView.getAdapter().getItemCount());
        String ordered = TestBackend.awaitRequest(COST).field("BookserList");
        assertTrue(ordered.contains("S2"));
        // The cost request carries the chosen services as text, with the id S2 and the quantity 2
        // as a quoted string.
        assertTrue(ordered.contains("\"2\""));
    }
}

package com.nortazo.building.ui.home.meettingroom;

import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.binding;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.confirmDialog;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.dialogMessage;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.record;
import static com.nortazo.building.ui.home.meettingroom.MeetingTestData.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.MeettingApplyDelyActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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

    private static final String CHECK = "api/ResrBookDelayAPI/CheckDelayTime";
    private static final String COST = "api/BookAppAPI/BookCost";

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        server.seed("delayChecks", record("BooKID", "B1", "isAirConditioning", 1, "useDisplayTime", "10:00~10:30",
                "useLengthTime", "0.5", "applyArea", "50", "priceDisplay", "30元/小时", "freeTotal", "15", "useAreaOrTime", "1"));
        server.seed("delayCosts", record("BookID", "B1", "PriceType", "按小时", "AllTime", 0.5, "Freetime", 0,
                "CostDetail", "50元/小时", "TotalAmount", 25, "FreeTotal", 0, "MonthlyPay", "0"));
    }

    private MeettingApplyDelyActivity open() {
        final MeettingApplyDelyActivity activity = Robolectric.buildActivity(MeettingApplyDelyActivity.class,
                MeettingApplyDelyActivity.createIntent(RuntimeEnvironment.getApplication(), "", "B1", "R1",
                        "2024/05/20 10:00:00", 50, "1")).setup().get();
        final MeettingApplyDelyActivityBinding binding = binding(activity);
        TestBackend.await(() -> binding.tvValue2.getText().length() > 0);
        return activity;
    }

    @Test
    public void delayIsCheckedPricedSubmittedThenPaid() {
        server.seed("payParams", record("BOOKID", "1", "needPayFlag", 1, "payURL", "http://pay.example/1"));
        MeettingApplyDelyActivity activity = open();
        final MeettingApplyDelyActivityBinding binding = binding(activity);
        assertEquals("状态：可以延时", binding.tvValue1.getText().toString());
        assertEquals("25.0元", binding.tvValue2.getText().toString());
        assertEquals("2024/05/20 10:30", server.lastRequest(CHECK).field("End"));

        server.clearRequests();
        activity.findViewById(R.id.tv_delay_plus).performClick();
        TestBackend.await(() -> server.lastRequest(COST) != null);
        assertEquals("2024/05/20 11:00", server.lastRequest(CHECK).field("End"));

        assertEquals(View.VISIBLE, binding.rowTwo.getVisibility());
        binding.checkBox.performClick();
        assertEquals(View.VISIBLE, binding.airConditionerLayout.getRoot().getVisibility());
        assertEquals("15元", binding.airConditionerLayout.timeDetailValue.getText().toString());

        binding.tvLabel1.performClick();
        TestBackend.await(() -> "申请延时成功".equals(dialogMessage()));
        assertEquals("true", server.find("bookDelays", "id", "1").get("blAir").getAsString());
        confirmDialog();
        TestBackend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent pay = shadowOf(activity).getNextStartedActivity();
        assertEquals(MeettingPayCodeActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("BookID_key"));
        assertEquals("http://pay.example/1", pay.getStringExtra("url_key"));
    }

    @Test
    public void chosenExtraServicesArePricedWithTheDelay() {
        server.seed("meetingServices", record("ServiceId", "S1", "ResrID", "R1", "Descr", "茶水", "Price", 10));
        server.seed("meetingServices", record("ServiceId", "S2", "ResrID", "R1", "Descr", "投影", "Price", 20));
        server.seed("meetingServices", record("ServiceId", "S3", "ResrID", "R9", "Descr", "鲜花", "Price", 30));
        MeettingApplyDelyActivity activity = open();
        MeettingApplyDelyActivityBinding binding = binding(activity);

        activity.findViewById(R.id.tv_add_extra).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        final MeettingAddExtraActivity extra = Robolectric.buildActivity(MeettingAddExtraActivity.class, request.intent).setup().get();
        final RecyclerView services = (RecyclerView) extra.findViewById(R.id.recyclerview);
        TestBackend.await(() -> services.getAdapter().getItemCount() == 2);
        View projector = row(services, 1);
        projector.findViewById(R.id.tv_item_plus).performClick();
        projector.findViewById(R.id.tv_item_plus).performClick();
        assertEquals("40.0元", ((TextView) extra.findViewById(R.id.tv_total_price)).getText().toString());
        extra.findViewById(R.id.btn_add).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(extra).getResultCode());

        server.clearRequests();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(extra).getResultIntent());
        assertEquals(1, binding.recyclerView.getAdapter().getItemCount());
        TestBackend.await(() -> server.lastRequest(COST) != null);
        assertTrue(server.lastRequest(COST).field("BookserList").contains("S2"));
        assertTrue(server.lastRequest(COST).field("BookserList").contains("\"2\""));
    }
}

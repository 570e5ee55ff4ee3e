/*
 * Opens the pay-code screen for delay D1 in room R1 with a logged-in user and checks both outcomes
 * of the pay parameters the backend returns. With needPayFlag 1, the screen draws a code for
 * payURL and keeps asking CheckPayStatus. The test flips the stored paystatus between polls and
 * advances the main looper's clock so that later polls run. With needPayFlag 0, the screen sends
 * PayOverBookDelayData for D1 and finishes.
 */
package com.nortazo.building.ui.home.meettingroom;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.binding;
import static com.nortazo.building.TestScreens.confirmResult;
import static com.nortazo.building.TestScreens.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.nortazo.building.TestBackend;
import com.nortazo.building.databinding.MeettingPayCodeActivityBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import server.BackendServer;

/**
 * Job 4: the pay code of a delay order, opened as the list's pay-code button opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeettingPayCodeTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
    }

    private MeettingPayCodeActivity openPayCode() {
        return open(MeettingPayCodeActivity.class,
                MeettingPayCodeActivity.createIntent(RuntimeEnvironment.getApplication(), "D1", "R1"));
    }

    @Test
    public void showsTheQrOfThePayUrlAndPollsUntilPaid() {
        server.seed("payParams", record("BOOKID", "D1", "needPayFlag", 1, "payURL", "http://pay.example/D1"));
        server.seed("payStates", record("BOOKID", "D1", "paystatus", 0));
        MeettingPayCodeActivity activity = openPayCode();
        MeettingPayCodeActivityBinding binding = binding(activity);

        TestBackend.await(() -> binding.ivScan.getDrawable() != null);
        // The code is drawn as a bitmap 400 pixels wide.
        assertEquals(400, ((BitmapDrawable) binding.ivScan.getDrawable()).getBitmap().getWidth());
        assertTrue(server.lastRequest("api/ResrBookDelayAPI/GetAPPPayBookDelayParams").secure);

        // Advancing the main looper's clock by a second lets a poll that is due go out;
        // awaitRequest then waits for it to reach the backend.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestBackend.awaitRequest("api/BookOperateWXAPI/CheckPayStatus");
        // find returns the stored record itself, not a copy, so this change is what the next poll
        // reads.
        server.find("payStates", "BOOKID", "D1").addProperty("paystatus", 1);
        // Three more seconds of clock let the following polls run and see the paid state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("支付成功", confirmResult());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFreeDelayIsConfirmedWithoutPaying() {
        server.seed("payParams", record("BOOKID", "D1", "needPayFlag", 0));
        MeettingPayCodeActivity activity = openPayCode();

        // The dialog's text is not checked here; only the request and the finish are.
        confirmResult();
        assertEquals("D1", TestBackend.awaitRequest("api/ResrBookDelayAPI/PayOverBookDelayData").field("BOOKID"));
        TestBackend.await(activity::isFinishing);
    }
}

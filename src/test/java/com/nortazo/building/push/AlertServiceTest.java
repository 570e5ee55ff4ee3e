/*
 * Tests of TimeIntentService as the app starts it. A connectivity broadcast with no active network
 * makes the app show a toast and start the service with a PushTypeBean. Restoring the network
 * stops the service again. A custom push message for a courier account starts a looping alert.
 * That alert keeps polling the flash order count and stops itself once no order waits. Robolectric
 * only records started services, so each test builds the service from the recorded intent.
 */
package com.nortazo.building.push;

import static com.nortazo.building.TestBackend.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.nortazo.building.TestBackend;
import com.nortazo.building.utils.NetworkUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import server.BackendServer;

/**
 * The alert service started by a lost connection, and the looping alert that
 * polls the open flash-delivery orders.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertServiceTest {

    private BackendServer server;
    private Application app;
    private ShadowApplication shadowApp;

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        JPushInterface.resumePush(app);
        // The flag is reset so that every test begins from the same connectivity state.
        NetworkUtils.NET_CONNECT_FLAT = 0;
        // Every media source gets a 60 second duration, so the player can be prepared and play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
    }

    private void connectivity(NetworkInfo network) {
        // A null network means no active connection; the broadcast and the idle that follows let
        // the app's receiver react at once.
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lostConnectionShowsToastAndPlaysTheAlertUntilItIsBack() {
        connectivity(null);
        assertEquals("网络已经断开", ShadowToast.getTextOfLatestToast());
        Intent started = shadowApp.getNextStartedService();
        assertEquals(TimeIntentService.class.getName(), started.getComponent().getClassName());
        PushTypeBean bean = (PushTypeBean) started.getSerializableExtra(PushBuildReceiver.PUSH_MEDIA_VOICE);
        assertEquals(101, bean.getLocalMediaFileNet());
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1, as the system would
        // for the first start.
        TimeIntentService service = Robolectric.buildService(TimeIntentService.class, started).create().startCommand(0, 1).get();
        assertTrue(service.player.isPlaying());

        connectivity(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // With the connection back, the app must stop the same service it started.
        assertEquals(TimeIntentService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void loopingAlertStopsWhenNoFlashOrderWaits() {
        // a flash-delivery courier account (user type 8)
        server.find("users", "username", "admin").addProperty("userType", "8");
        TestBackend.login();
        // Two orders wait, so the first poll must keep the alert running.
        server.seed("flashOrderNums", record("id", 1, "waitNum", 2));

        // With this message the service plays in a loop, unlike the tipsNum "1" message in
        // PushMessageTest, which plays once.
        String extras = "{\"mediaFileCode\":\"tips_addOrder\",\"mediaFileUrl\":\"http://app-server.example/voice/new_order.mp3\",\"tipsNum\":\"9\"}";
        assertTrue(JPushInterface.deliverMessage(app, "您有新的订单", extras));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowApp.getNextStartedService();
        TimeIntentService service = Robolectric.buildService(TimeIntentService.class, started).create().startCommand(0, 1).get();
        assertTrue(service.player.isPlaying());
        assertTrue(service.player.isLooping());

        // Advancing the main looper's clock by 8 seconds lets the service's poll come due; the
        // request itself runs on another thread, hence the wait for it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        TestBackend.await(() -> server.lastRequest("super_service/api/flash/getOrderNum") != null);
        // Half a second of real time lets the poll's response be handled before checking that the
        // service kept running.
        final long settled = System.currentTimeMillis() + 500;
        TestBackend.await(() -> System.currentTimeMillis() > settled);
        assertFalse(shadowOf(service).isStoppedBySelf());

        // The server's row now reports no waiting order, so the next poll must make the service
        // stop itself.
        server.find("flashOrderNums", "id", "1").addProperty("waitNum", 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        TestBackend.await(() -> shadowOf(service).isStoppedBySelf());
    }
}

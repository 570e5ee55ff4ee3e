/*
 * Tests of the app's push receivers, driven through JPushInterface. A reported registration id
 * becomes the stored push token, which the login then sends as deviceNo. An opened notification
 * starts the detail screen its code selects, with the id and fromType extras that screen reads, or
 * the login screen when nobody is logged in. A custom message is posted on EventBus, sent as a
 * local broadcast while HomeFragment is resumed, and starts TimeIntentService to play its sound.
 */
package com.nortazo.building.push;

import static com.nortazo.building.TestScreens.idle;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.app.App;
import com.nortazo.building.ui.home.HomeFragment;
import com.nortazo.building.ui.home.affiche.WebViewActivity;
import com.nortazo.building.ui.home.airconditioner.AirConditionerDetailActivity;
import com.nortazo.building.ui.home.carwashing.CarWashDetailActivity;
import com.nortazo.building.ui.home.decoration.DecorationDetailActivity;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;
import com.nortazo.building.ui.home.flashdelivery.FlashDeliveryDetailActivity;
import com.nortazo.building.ui.home.hostelmanager.HostelManagerDetailActivity;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomDetailActivity;
import com.nortazo.building.ui.home.projectfix.ProjectFixDetaiActivity;
import com.nortazo.building.ui.home.reportrepair.ReportRepairDetailActivity;
import com.nortazo.building.ui.home.suggestion.SuggestionDetailActivity;
import com.nortazo.building.ui.home.thingout.ThingOutDetailActivity;
import com.nortazo.building.ui.user.LoginActivity;
import com.nortazo.building.utils.ActivityCollector;
import com.nortazo.building.utils.UserSession;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import server.BackendServer;

/**
 * What the push service hands to the app's receivers (through the JPush stand-in):
 * the registration id, an opened notification, a custom message.
 */
@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    /**
     * Must equal the action the app's receiver uses for its local broadcast to the home page, or
     * the receiver below never fires.
     */
    private static final String HOME_ACTION = "com.nortazo.shangmei.ui.home.MESSAGE_RECEIVED_ACTION";

    private BackendServer server;
    private Application app;
    private ShadowApplication shadowApp;
    /**
     * Every PushTypeBean posted on EventBus while this test is registered, in order.
     */
    private final List<PushTypeBean> posted = new ArrayList<>();

    @Before
    public void setUp() {
        server = TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        JPushInterface.resumePush(app);
        // screens left open by earlier tests are not on this test's screen
        while (ActivityCollector.getInstance().getTopActivity() != null) {
            // Each removal takes the current top screen away, so the loop ends once the collector
            // is empty.
            ActivityCollector.removeActivity(ActivityCollector.getInstance().getTopActivity());
        }
        // Registering makes onPush collect posts; tearDown unregisters, so an old test instance
        // does not keep receiving them.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // The static flag is reset so later tests do not behave as if the home page were on
        // screen.
        HomeFragment.resumed = false;
    }

    @Subscribe
    public void onPush(PushTypeBean bean) {
        posted.add(bean);
    }

    private Intent openNotification(String code, String id, String url) {
        // A LinkedHashMap keeps the JSON key order fixed; a null url is left out, since Gson skips
        // null values by default.
        Map<String, String> extras = new LinkedHashMap<>();
        extras.put("code", code);
        extras.put("id", id);
        extras.put("url", url);
        assertTrue(JPushInterface.deliverNotification(app, true, "通知", "您有一条新消息", new Gson().toJson(extras)));
        idle();
        // The started screen is consumed here and is null when the notification started nothing.
        return shadowApp.getNextStartedActivity();
    }

    @Test
    public void registrationIdIsTheDeviceNoTheLoginSends() {
        // Clearing the token first means only the broadcast below can set it.
        App.getAppComponents().setPushToken("");
        PushUtil.initPusInfo();
        String regId = JPushInterface.getRegistrationID(app);
        // the service reports the id it registered (init reports it once per process, so report it again)
        app.sendBroadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID)
                .putExtra(JPushInterface.EXTRA_REGISTRATION_ID, regId).setPackage(app.getPackageName()));
        idle();
        assertFalse(regId.isEmpty());
        assertEquals(regId, App.getAppComponents().getPushToken());

        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_login_username, "admin");
        type(login, R.id.et_login_password, "123456");
        tap(login.findViewById(R.id.btn_login));
        // The login request must send the token the broadcast stored as its deviceNo.
        assertEquals(regId, TestBackend.awaitRequest("super_service/api/user/login").field("deviceNo"));
    }

    @Test
    public void openedNotificationOpensTheScreenOfItsCode() {
        TestBackend.login();
        // Each row gives a code, the screen it opens and that screen's id extra key, plus an
        // optional fromType key and value. The value's type matters: the row for "1000" expects
        // the Integer 2, while the row for "2000" expects the String "1".
        Object[][] routes = {
                {"1000", ProjectFixDetaiActivity.class, "detialId_key", "fromType_key", 2},
                {"1001", ProjectFixDetaiActivity.class, "detialId_key", "fromType_key", 1},
                {"2000", EnterpriseInDetailActivity.class, "detialId_key", "fromType_key", "1"},
                {"3000", EnterpriseInDetailActivity.class, "detialId_key", "fromType_key", "2"},
                {"4000", ThingOutDetailActivity.class, "detailId_key", "fromType_key", 3},
                {"8000", CarWashDetailActivity.class, "id_key"},
                {"7000", HostelManagerDetailActivity.class, "detailId_key"},
                {"6000", MeettingRoomDetailActivity.class, "BookID_key"},
                {"4121", AirConditionerDetailActivity.class, "detail_key"},
                {"4123", AirConditionerDetailActivity.class, "detail_key"},
                {"4101", SuggestionDetailActivity.class, "detailId_key"},
                {"4201", DecorationDetailActivity.class, "detialId_key"},
                {"4202", ReportRepairDetailActivity.class, "detialId_key"},
                {"PUSH_FLASH_DELIVERY", FlashDeliveryDetailActivity.class, "detailId_key"},
        };
        for (Object[] route : routes) {
            // Each code gets its own id, so a mixed-up route shows up as a wrong id extra; for
            // example, "1000" sends "id-1000".
            Intent intent = openNotification((String) route[0], "id-" + route[0], null);
            assertNotNull(route[0].toString(), intent);
            assertEquals(route[0].toString(), ((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
            assertEquals(route[0].toString(), "id-" + route[0], intent.getStringExtra((String) route[2]));
            assertEquals(route[0].toString(), 111, intent.getIntExtra("push_fromType", 0));
            if (route.length > 3) {
                // Extras are compared as Objects, so an Integer extra never equals a String of the
                // same digits.
                assertEquals(route[0].toString(), route[4], intent.getExtras().get((String) route[3]));
            }
            // Opening a notification stops the alert service; consuming the stop here lets the
            // next row check its own.
            assertEquals(TimeIntentService.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());
        }

        Intent web = openNotification("5001", "9", "http://app-server.example/notice?id=9");
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // A url without a token gets the stored user's token added as a query parameter.
        assertEquals("http://app-server.example/notice?id=9&token=seed-token-admin", web.getStringExtra("url_key"));
        assertEquals(111, web.getIntExtra("push_fromType", 0));
        Intent order = openNotification("PUSH_FLASH_MERCHANTS", "7", "http://app-server.example/order/7?token=@token");
        assertEquals(WebViewActivity.class.getName(), order.getComponent().getClassName());
        // A url with the @token placeholder has the placeholder replaced by the token instead.
        assertEquals("http://app-server.example/order/7?token=seed-token-admin", order.getStringExtra("url_key"));

        // Once logged out, the same code leads to the login screen instead of a detail screen.
        UserSession.logout();
        Intent login = openNotification("1000", "1", null);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    @Test
    public void customMessagePlaysTheAlertAndIsHandedOn() {
        TestBackend.login();
        // A one-second duration lets the player prepare and start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // the old home page (HomeFragment) is on screen: it takes the message as a local broadcast
        HomeFragment.resumed = true;
        final List<Intent> home = new ArrayList<>();
        // Collects what the app sends to the home page, standing in for HomeFragment's own
        // receiver.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                home.add(intent);
            }
        }, new IntentFilter(HOME_ACTION));

        String url = "http://app-server.example/voice/new_order.mp3";
        String extras = "{\"mediaFileCode\":\"tips_addOrder\",\"mediaFileUrl\":\"" + url + "\",\"tipsNum\":\"1\"}";
        assertTrue(JPushInterface.deliverMessage(app, "您有新的订单", extras));
        idle();

        // The message is posted on EventBus exactly once, as a bean built from the extras.
        assertEquals(1, posted.size());
        assertEquals("tips_addOrder", posted.get(0).getMediaFileCode());
        assertEquals(1, home.size());
        assertEquals("您有新的订单", home.get(0).getStringExtra("message"));
        // The home broadcast passes the message and the extras JSON on unchanged.
        assertEquals(extras, home.get(0).getStringExtra("extras"));

        Intent started = shadowApp.getNextStartedService();
        assertEquals(TimeIntentService.class.getName(), started.getComponent().getClassName());
        TimeIntentService service = Robolectric.buildService(TimeIntentService.class, started).create().startCommand(0, 1).get();
        assertTrue(service.player.isPlaying());
        // With tipsNum "1" the sound plays once instead of looping.
        assertFalse(service.player.isLooping());
        // The player's source is the mediaFileUrl taken from the message extras.
        assertEquals(DataSource.toDataSource(url), shadowOf(service.player).getDataSource());
    }
}

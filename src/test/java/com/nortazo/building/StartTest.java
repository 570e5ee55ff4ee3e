/*
 * Tests of the splash screen: each test resets the backend through TestBackend.start, opens
 * SplashActivity and checks which screen it starts next and what requests the server recorded. The
 * version request is read back from the server's request log. A stored user sends the splash to
 * MainActivity instead of LoginActivity. A seeded newer version makes the splash show a HintDialog
 * before it starts anything. A push token the stored user lacks is sent once and then kept.
 */
package com.nortazo.building;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.nortazo.building.app.App;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.ui.user.LoginActivity;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.HintDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The splash asks for the app version and leads to the login or main screen, or
 * offers a newer version first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The server TestBackend.start returns; the same instance serves every test and is reset
     * before each one.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // Starting here also closes the screens of earlier tests and clears the stored user, so
        // every test begins logged out.
        server = TestBackend.start();
    }

    @Test
    public void withoutUserTheSplashOpensLoginAndWithUserMain() {
        open(SplashActivity.class, null);
        started(LoginActivity.class);
        // The version request must carry this use code in its useCode field.
        assertEquals("LYZC001", server.lastRequest("super_service/wechat/appVersion/getAppVersion").field("useCode"));

        // The same splash, once a user is stored, must lead to the main screen instead.
        TestBackend.login();
        open(SplashActivity.class, null);
        started(MainActivity.class);
    }

    @Test
    public void aRegistrationIdMissingFromTheUserIsSentOnStart() {
        TestBackend.login();
        App.getAppComponents().setPushToken("reg-18");
        open(SplashActivity.class, null);
        // The intent the splash started is fed back to open, so MainActivity gets the extras the
        // splash gave it.
        open(MainActivity.class, started(MainActivity.class));
        assertEquals("reg-18", TestBackend.awaitRequest("super_service/api/user/updateDeviceNo").field("deviceNo"));
        // The device number is saved after the response arrives on another thread, so this waits
        // until the session reports it present.
        TestBackend.await(() -> !UserSession.isDeviceNoMissing());
        // Dropping the in-memory user makes isLoggedIn fill userInfo again, so the check below
        // reads the device number as it was stored, not as it was held.
        UserSession.userInfo = null;
        assertTrue(UserSession.isLoggedIn());
        assertEquals("reg-18", UserSession.userInfo.getDeviceNo());

        // With the log cleared, a second MainActivity waits for its notice list request and must
        // not send updateDeviceNo, since the user now has the number.
        server.clearRequests();
        open(MainActivity.class, null);
        TestBackend.awaitRequest("super_service/api/notice/noticeList");
        assertNull(server.lastRequest("super_service/api/user/updateDeviceNo"));
    }

    @Test
    public void withNoVersionRecordTheSplashGoesOn() {
        // With no version record at all, the splash still goes on to the login screen.
        server.clear("appVersions");
        open(SplashActivity.class, null);
        started(LoginActivity.class);
    }

    @Test
    public void aNewerVersionIsOfferedAndEachAnswerLeadsOn() {
        server.clear("appVersions");
        server.seed("appVersions", record("useCode", "LYZC001", "type", "1", "versionCode", 2,
                "updateURL", "http://app-server.example/app.apk", "updateFlag", 0, "strMessage", "修复问题"));

        // Each pass opens a fresh splash and taps one of the dialog's two buttons; both must lead
        // to the login screen.
        for (int button : new int[]{R.id.edit_dialog_cancel, R.id.edit_dialog_enter}) {
            open(SplashActivity.class, null);
            HintDialog dialog = awaitDialog(HintDialog.class);
            assertEquals("修复问题", text(dialog.getWindow().getDecorView(), R.id.dialog_simple_content));
            // While the dialog shows, no screen has been started yet.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
            dialog.findViewById(button).performClick();
            started(LoginActivity.class);
        }
    }
}

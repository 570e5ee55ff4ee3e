package com.nortazo.building;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.ui.user.LoginActivity;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.HintDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import server.BackendServer;

/**
 * Issue 3 job a: the splash asks for the app version and leads to the login or main screen, or
 * offers a newer version first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendServer server;
    private ShadowApplication app;

    @Before
    public void setUp() {
        server = TestBackend.start();
        UserSession.userInfo = null;
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    private Intent runSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    @Test
    public void withoutUserTheSplashOpensLoginAndWithUserMain() {
        assertEquals(LoginActivity.class.getName(), runSplash().getComponent().getClassName());
        assertEquals("LYZC001", server.lastRequest("super_service/wechat/appVersion/getAppVersion").field("useCode"));

        TestBackend.login();
        assertEquals(MainActivity.class.getName(), runSplash().getComponent().getClassName());
    }

    @Test
    public void aNewerVersionIsOfferedAndEachAnswerLeadsOn() {
        server.clear("appVersions");
        Map<String, Object> version = new HashMap<>();
        version.put("useCode", "LYZC001");
        version.put("type", "1");
        version.put("versionCode", 2);
        version.put("updateURL", "http://app-server.example/app.apk");
        version.put("updateFlag", 0);
        version.put("strMessage", "修复问题");
        server.seed("appVersions", version);

        for (int button : new int[]{R.id.edit_dialog_cancel, R.id.edit_dialog_enter}) {
            Robolectric.buildActivity(SplashActivity.class).setup();
            TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog
                    && ShadowDialog.getLatestDialog().isShowing());
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertEquals("修复问题", ((TextView) dialog.findViewById(R.id.dialog_simple_content)).getText().toString());
            assertTrue(app.peekNextStartedActivity() == null);
            dialog.findViewById(button).performClick();
            assertEquals(LoginActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        }
    }
}

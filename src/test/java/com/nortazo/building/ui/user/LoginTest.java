/*
 * Robolectric tests for LoginActivity and for the password reset on RegistActivity, run against a
 * BackendServer that setUp starts fresh, with no login beforehand. Each test types into fields,
 * taps buttons and then checks toasts, started activities, UserSession and the requests and
 * records the server holds. Checks that the screen makes before any request read the latest toast
 * at once, while outcomes that wait on a server reply go through awaitToast.
 */
package com.nortazo.building.ui.user;

import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.app.App;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * Logging in, and resetting the password by SMS code.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private BackendServer server;

    @Before
    public void setUp() {
        server = TestBackend.start();
    }

    /**
     * Polls until the latest toast equals text; this is needed where the toast appears only after
     * the server replies.
     */
    private static void awaitToast(final String text) {
        TestBackend.await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void loginStoresTheUserAndOpensMain() {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_login_username, "admin");
        type(login, R.id.et_login_password, "123456");
        tap(login.findViewById(R.id.btn_login));

        started(MainActivity.class);
        assertTrue(UserSession.isLoggedIn());
        assertEquals("seed-token-admin", UserSession.getToken());
        assertEquals("admin", App.getAppComponents().getLoginName());
        assertEquals("1", server.lastRequest("super_service/api/user/login").field("deviceType"));
    }

    @Test
    public void emptyFieldsAndAWrongPairStayOnTheScreen() {
        LoginActivity login = open(LoginActivity.class, null);
        // With both fields empty, the account toast comes first; the password check is reached
        // only once an account is typed.
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_login_username, "admin");
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Neither empty case may reach the server.
        assertNull(server.lastRequest("super_service/api/user/login"));

        type(login, R.id.et_login_password, "wrong");
        tap(login.findViewById(R.id.btn_login));
        // The error toast arrives only after the server rejects the pair, so it is awaited rather
        // than read at once.
        awaitToast("用户名或密码错误");
        assertFalse(login.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(UserSession.isLoggedIn());
    }

    @Test
    public void resetPasswordBySmsCodeThenBackToLogin() {
        LoginActivity login = open(LoginActivity.class, null);
        tap(login.findViewById(R.id.tv_login_forget));
        RegistActivity regist = open(RegistActivity.class, started(RegistActivity.class));

        // Seven digits fail the phone format check on the screen, so no code is requested.
        type(regist, R.id.et_register_phone, "1380000");
        tap(regist.findViewById(R.id.tv_register_code));
        assertEquals("请输入正确格式手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("super_service/api/user/getAuthCode"));

        type(regist, R.id.et_register_phone, "13800000000");
        tap(regist.findViewById(R.id.tv_register_code));
        awaitToast("发送成功");
        assertEquals("13800000000", server.lastRequest("super_service/api/user/getAuthCode").field("telephone"));
        // After a successful send, the code button is disabled and shows the countdown text, which
        // reads 59s right after sending.
        TextView codeButton = regist.findViewById(R.id.tv_register_code);
        assertFalse(codeButton.isEnabled());
        assertEquals("59s", codeButton.getText().toString());

        type(regist, R.id.et_register_code, "1234");
        type(regist, R.id.et_register_password, "654321");
        // Submitting returns to login and finishes the reset screen; the server record found by
        // this telephone, the number the Me tab test shows for the admin, now holds the new
        // password.
        tap(regist.findViewById(R.id.tv_register_subimt));
        started(LoginActivity.class);
        assertTrue(regist.isFinishing());
        assertEquals("1234", server.lastRequest("super_service/api/user/resetPassword").field("authCode"));
        assertEquals("654321", server.find("users", "telephone", "13800000000").get("password").getAsString());
    }
}

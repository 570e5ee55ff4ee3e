/*
 * Robolectric tests that log in through TestBackend in setUp, open the Me tab of MainActivity with
 * openMeTab, tap one of its rows and then check the screen, UserSession, PushUtil, cache files or
 * the requests and records the BackendServer holds. openMeTab must run before main or me are read,
 * since it fills both. The cache test writes its file first, so the size shown when the tab opens
 * counts it.
 */
package com.nortazo.building.ui.me;

import static com.nortazo.building.TestBackend.record;
import static com.nortazo.building.TestScreens.awaitDialog;
import static com.nortazo.building.TestScreens.fragment;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.photo;
import static com.nortazo.building.TestScreens.pickPhotos;
import static com.nortazo.building.TestScreens.started;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static com.nortazo.building.TestScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.push.PushUtil;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.ui.home.suggestion.SuggestionListActivity;
import com.nortazo.building.ui.user.LoginActivity;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.widget.HintDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import server.BackendServer;

/**
 * The Me tab's jobs, each from the Me tab after login.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private BackendServer server;
    private MainActivity main;
    private View me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        TestBackend.login();
        // Push is resumed before every test, because the notification test expects the switch to
        // start checked and push to be running again after two taps.
        PushUtil.resumePush();
    }

    /**
     * Keeps the activity in main and the Me fragment's root view in me, which the lookups in each
     * test search.
     */
    private void openMeTab() {
        main = open(MainActivity.class, null);
        tap(main.findViewById(R.id.rb_me));
        me = fragment(main, MeFragment.class).getView();
    }

    @Test
    public void profileShowsUserAvatarCacheAndVersion() {
        openMeTab();
        assertEquals("Admin", text(me, R.id.tv_name));
        assertEquals("13800000000", text(me, R.id.tv70));
        // The size depends on which files exist, so only the unit suffix is checked.
        assertTrue(text(me, R.id.tv_app_cacheSize).endsWith("B"));
        assertEquals("V1.0", text(me, R.id.app_version));
        assertNotNull(((ImageView) me.findViewById(R.id.iv_me_avatar)).getDrawable());
    }

    @Test
    public void avatarPickedWithThePickerIsUploaded() {
        openMeTab();
        tap(me.findViewById(R.id.iv_me_avatar));
        // The name given to photo is what the session's photo must become once the picked image is
        // uploaded.
        photo(new File(main.getFilesDir(), "camera"), "avatar.jpg");
        pickPhotos(main, 0);

        // The upload finishes asynchronously, so the request is read only after the session
        // reports the new photo; the header check then shows that the logged-in session's token
        // was sent.
        TestBackend.await(() -> "avatar.jpg".equals(UserSession.getPhoto()));
        assertEquals("seed-token-admin", server.lastRequest("super_service/api/user/uploadPhoto").header("token"));
    }

    @Test
    public void changePasswordRefusesAMismatchThenSends() {
        openMeTab();
        tap(me.findViewById(R.id.rl_me_pwd));
        MeUpdatePwdActivity pwd = open(MeUpdatePwdActivity.class, started(MeUpdatePwdActivity.class));
        type(pwd, R.id.et_old_pwd, "123456");
        type(pwd, R.id.et_new_pwd, "abcdef");
        type(pwd, R.id.et_new_pwd_again, "abcdeg");
        // The confirmation differs by one letter, so the screen must refuse it on its own: the
        // toast appears and no modifyPassword request is made.
        tap(pwd.findViewById(R.id.btn_subimt_red));
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("super_service/api/user/modifyPassword"));

        type(pwd, R.id.et_new_pwd_again, "abcdef");
        tap(pwd.findViewById(R.id.btn_subimt_red));
        // Waiting for the screen to finish orders the record check after the server has stored the
        // change.
        TestBackend.await(pwd::isFinishing);
        assertEquals("abcdef", server.find("users", "username", "admin").get("password").getAsString());
    }

    @Test
    public void feedbackOpensTheSuggestionList() {
        openMeTab();
        tap(me.findViewById(R.id.rl_me_feedback));
        started(SuggestionListActivity.class);
    }

    @Test
    public void clearingTheCacheEmptiesItAndTheSizeFollows() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/photo.jpg");
        // FileOutputStream cannot create missing parent folders, so img is made first.
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        openMeTab();
        assertNotEquals("0B", text(me, R.id.tv_app_cacheSize));
        // One tap both deletes the cached file and refreshes the size text, without reopening the
        // tab.
        tap(me.findViewById(R.id.rl_me_cache));
        assertFalse(cached.exists());
        assertEquals("0B", text(me, R.id.tv_app_cacheSize));
    }

    @Test
    public void notificationSwitchStopsAndResumesPush() {
        openMeTab();
        Switch notify = me.findViewById(R.id.switch_btn);
        assertTrue(notify.isChecked());
        // Taps go to the row, not to the switch; each tap flips both the switch and PushUtil's
        // stopped state.
        tap(me.findViewById(R.id.rl_me_notify));
        assertFalse(notify.isChecked());
        assertTrue(PushUtil.isPushStopped());
        tap(me.findViewById(R.id.rl_me_notify));
        assertTrue(notify.isChecked());
        assertFalse(PushUtil.isPushStopped());
    }

    @Test
    public void versionCheckOffersANewerVersion() {
        // After clearing, the seeded record, versionCode 2, is the only version; the test expects
        // the tab to offer it and to use its strMessage as the dialog text.
        server.clear("appVersions");
        server.seed("appVersions", record("useCode", "LYZC001", "type", "1", "versionCode", 2,
                "updateURL", "http://app-server.example/app.apk", "updateFlag", 0, "strMessage", "新版本"));
        openMeTab();
        tap(me.findViewById(R.id.app_version));
        HintDialog offer = awaitDialog(HintDialog.class);
        assertEquals("新版本", text(offer.getWindow().getDecorView(), R.id.dialog_simple_content));
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        openMeTab();
        // One tap of tv_title must start the login screen, clear the session, send loginOut and
        // finish main.
        tap(me.findViewById(R.id.tv_title));
        started(LoginActivity.class);
        assertFalse(UserSession.isLoggedIn());
        assertNotNull(server.lastRequest("super_service/api/user/loginOut"));
        assertTrue(main.isFinishing());
    }
}

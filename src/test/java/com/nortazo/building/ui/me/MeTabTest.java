package com.nortazo.building.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Switch;
import android.widget.TextView;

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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import server.BackendServer;

/**
 * Issue 5: the Me tab's jobs, each from the Me tab after login.
 */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    private BackendServer server;
    private ShadowApplication app;
    private MainActivity main;
    private View me;

    @Before
    public void setUp() {
        server = TestBackend.start();
        UserSession.userInfo = null;
        TestBackend.login();
        PushUtil.resumePush();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    private void openMeTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_me));
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MeFragment) me = fragment.getView();
        }
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) me.findViewById(id)).getText().toString();
    }

    private Intent nextStarted() {
        TestBackend.await(() -> app.peekNextStartedActivity() != null);
        return app.getNextStartedActivity();
    }

    private static <T extends View> T findView(View root, Class<T> type) {
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = findView(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void profileShowsUserAvatarCacheAndVersion() {
        openMeTab();
        assertEquals("Admin", text(R.id.tv_name));
        assertEquals("13800000000", text(R.id.tv70));
        assertTrue(text(R.id.tv_app_cacheSize).endsWith("B"));
        assertEquals("V1.0", text(R.id.app_version));
        assertTrue(((android.widget.ImageView) me.findViewById(R.id.iv_me_avatar)).getDrawable() != null);
    }

    @Test
    public void avatarPickedWithThePickerIsUploaded() throws IOException {
        openMeTab();
        click(me.findViewById(R.id.iv_me_avatar));
        Intent pick = nextStarted();
        assertEquals(BGAPhotoPickerActivity.class.getName(), pick.getComponent().getClassName());

        File dir = new File(main.getFilesDir(), "camera");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "avatar.jpg"))) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        BGAPhotoPickerActivity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, pick).setup().get();
        GridView grid = findView(picker.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(null, 0, 0);
        // the picker's bar: title, "拍照", then "确定"
        ViewGroup bar = (ViewGroup) findView(picker.getWindow().getDecorView(), Button.class).getParent();
        click(bar.getChildAt(bar.getChildCount() - 1));
        shadowOf(main).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());

        TestBackend.await(() -> "avatar.jpg".equals(UserSession.getPhoto()));
        assertEquals("seed-token-admin", server.lastRequest("super_service/api/user/uploadPhoto").header("token"));
    }

    @Test
    public void changePasswordRefusesAMismatchThenSends() {
        openMeTab();
        click(me.findViewById(R.id.rl_me_pwd));
        MeUpdatePwdActivity pwd = Robolectric.buildActivity(MeUpdatePwdActivity.class, nextStarted()).setup().get();
        ((TextView) pwd.findViewById(R.id.et_old_pwd)).setText("123456");
        ((TextView) pwd.findViewById(R.id.et_new_pwd)).setText("abcdef");
        ((TextView) pwd.findViewById(R.id.et_new_pwd_again)).setText("abcdeg");
        click(pwd.findViewById(R.id.btn_subimt_red));
        assertEquals("两次输入的新密码不一致", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("super_service/api/user/modifyPassword"));

        ((TextView) pwd.findViewById(R.id.et_new_pwd_again)).setText("abcdef");
        click(pwd.findViewById(R.id.btn_subimt_red));
        TestBackend.await(pwd::isFinishing);
        assertEquals("abcdef", server.find("users", "username", "admin").get("password").getAsString());
    }

    @Test
    public void feedbackOpensTheSuggestionList() {
        openMeTab();
        click(me.findViewById(R.id.rl_me_feedback));
        assertEquals(SuggestionListActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void clearingTheCacheEmptiesItAndTheSizeFollows() throws IOException {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img/photo.jpg");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        openMeTab();
        assertNotEquals("0B", text(R.id.tv_app_cacheSize));
        click(me.findViewById(R.id.rl_me_cache));
        assertFalse(cached.exists());
        assertEquals("0B", text(R.id.tv_app_cacheSize));
    }

    @Test
    public void notificationSwitchStopsAndResumesPush() {
        openMeTab();
        Switch notify = me.findViewById(R.id.switch_btn);
        assertTrue(notify.isChecked());
        click(me.findViewById(R.id.rl_me_notify));
        assertFalse(notify.isChecked());
        assertTrue(PushUtil.isPushStopped());
        click(me.findViewById(R.id.rl_me_notify));
        assertTrue(notify.isChecked());
        assertFalse(PushUtil.isPushStopped());
    }

    @Test
    public void versionCheckOffersANewerVersion() {
        server.clear("appVersions");
        Map<String, Object> version = new HashMap<>();
        version.put("useCode", "LYZC001");
        version.put("type", "1");
        version.put("versionCode", 2);
        version.put("updateURL", "http://app-server.example/app.apk");
        version.put("updateFlag", 0);
        version.put("strMessage", "新版本");
        server.seed("appVersions", version);
        openMeTab();
        click(me.findViewById(R.id.app_version));
        TestBackend.await(() -> ShadowDialog.getLatestDialog() instanceof HintDialog);
        assertEquals("新版本", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_simple_content)).getText().toString());
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        openMeTab();
        click(me.findViewById(R.id.tv_title));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(UserSession.isLoggedIn());
        assertTrue(server.lastRequest("super_service/api/user/loginOut") != null);
        assertTrue(main.isFinishing());
    }
}

package com.nortazo.building.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.ui.home.HomeMainFragment;
import com.nortazo.building.ui.me.MeFragment;
import com.nortazo.building.utils.UserSession;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Issue 3 job d: the main screen shows the Home tab and switches to the Me tab and back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Before
    public void setUp() {
        TestBackend.start();
        UserSession.userInfo = null;
        TestBackend.login();
    }

    private static Fragment find(MainActivity main, Class<?> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment;
        }
        return null;
    }

    @Test
    public void tabButtonsSwitchBetweenHomeAndMe() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView title = main.findViewById(R.id.tv_title);
        Fragment home = find(main, HomeMainFragment.class);
        assertTrue(home.isVisible());
        assertEquals("首页", title.getText().toString());

        main.findViewById(R.id.rb_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment me = find(main, MeFragment.class);
        assertTrue(me.isVisible());
        assertTrue(home.isHidden());
        assertEquals("我的", title.getText().toString());

        main.findViewById(R.id.rb_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.isVisible());
        assertFalse(me.isVisible());
        assertEquals("首页", title.getText().toString());
    }
}

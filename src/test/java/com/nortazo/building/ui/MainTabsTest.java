/*
 * Drives the logged-in main screen through its tab bar under Robolectric: after the backend starts
 * and login completes, it opens MainActivity, taps the Me and Home radio buttons in turn, and
 * checks which fragment is visible or hidden and what the shared title bar reads.
 */
package com.nortazo.building.ui;

import static com.nortazo.building.TestScreens.fragment;
import static com.nortazo.building.TestScreens.open;
import static com.nortazo.building.TestScreens.tap;
import static com.nortazo.building.TestScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.nortazo.building.R;
import com.nortazo.building.TestBackend;
import com.nortazo.building.ui.home.HomeMainFragment;
import com.nortazo.building.ui.me.MeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main screen shows the Home tab and switches to the Me tab and back.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tabButtonsSwitchBetweenHomeAndMe() {
        // The order matters here: the activity is opened only after the backend is up and the
        // login is done.
        TestBackend.start();
        TestBackend.login();
        MainActivity main = open(MainActivity.class, null);
        Fragment home = fragment(main, HomeMainFragment.class);
        assertTrue(home.isVisible());
        assertEquals("首页", text(main, R.id.tv_title));

        tap(main.findViewById(R.id.rb_me));
        Fragment me = fragment(main, MeFragment.class);
        assertTrue(me.isVisible());
        // The same fragment instance is kept across the switch: Home is hidden, not removed, so
        // the reference taken earlier is still valid when its visibility is checked again below.
        assertTrue(home.isHidden());
        assertEquals("我的", text(main, R.id.tv_title));

        tap(main.findViewById(R.id.rb_home));
        assertTrue(home.isVisible());
        assertFalse(me.isVisible());
        assertEquals("首页", text(main, R.id.tv_title));
    }
}

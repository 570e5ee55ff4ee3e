/*
 * Drives the app under Robolectric, starting from the launcher activity. It starts TestBackend and
 * builds SplashActivity. It then repeatedly runs the main looper and builds each activity the app
 * starts from that activity's intent, until no new activity appears for QUIET_MS. Finally it
 * prints the last screen's class and visible texts, plus those of the latest dialog if it is still
 * showing.
 */
package com.nortazo.building;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start program, run on request (mvn test -Dtest=Start): starts the backend stand-in, runs the
 * launcher activity (SplashActivity, with App as the application, both from the manifest) under
 * Robolectric, follows the app to the screen it reaches and prints that screen: its activity class
 * and its visible texts (an empty field shows its hint in brackets).
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    /** A screen is reached when it opens no other screen within this time. */
    private static final long QUIET_MS = 5000;

    @Test
    public void start() throws Exception {
        TestBackend.start();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // setup() takes the activity through create, start, resume and becoming visible before the
        // loop begins.
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        long quietUntil = System.currentTimeMillis() + QUIET_MS;
        while (System.currentTimeMillis() < quietUntil) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = app.getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                screen = Robolectric.buildActivity(type, next).setup().get();
                quietUntil = System.currentTimeMillis() + QUIET_MS;
            }
            // The short sleep gives work on other threads, such as network calls to the backend,
            // time to post results to the main looper before the next idle.
            Thread.sleep(20);
        }
        StringBuilder out = new StringBuilder("Screen reached: " + screen.getClass().getName() + "\n");
        texts(screen.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.append("Dialog: ").append(dialog.getClass().getName()).append("\n");
            texts(dialog.getWindow().getDecorView(), out);
        }
        System.out.println(out);
    }

    private static void texts(View view, StringBuilder out) {
        // isShown is false when this view or any ancestor is not visible, so hidden subtrees are
        // skipped whole. Texts are listed depth-first in tree order.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (!TextUtils.isEmpty(text.getText())) {
                out.append("  ").append(text.getText()).append("\n");
            } else if (view instanceof EditText && !TextUtils.isEmpty(text.getHint())) {
                out.append("  [").append(text.getHint()).append("]\n");
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}

/*
 * Implements press-back-twice-to-exit: the first back press shows a toast, and a second press
 * within two seconds finishes the activity.
 */
package com.nortazo.building.utils;

import android.app.Activity;
import android.view.KeyEvent;
import android.widget.Toast;

public class BackPressHelper {
    /**
     * The field is static, so the two-second window is shared by every activity that calls
     * handleBackPress.
     */
    private static long lastBackPressTime = 0L;  // keycode: 4
    public static boolean handleBackPress(Activity activity, int nKeyCode, KeyEvent keyEvent) {
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            long curTime = System.currentTimeMillis();
            if (curTime - lastBackPressTime > 2000L) {
                Toast.makeText(activity, "你确定要退出吗！", Toast.LENGTH_SHORT).show();
                lastBackPressTime = System.currentTimeMillis();
            } else {
                activity.finish();
            }
            return true;
        } else {
            return false;
        }
    }
}

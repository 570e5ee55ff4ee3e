/*
 * Switches the status bar to dark icons, trying vendor-specific hooks reached by reflection before
 * the standard platform flag. setStatusBarDarkMode tries setMiuiStatusBarDark, then
 * setMeizuStatusBarDark, then the light-status-bar flag on API 23 and up. It stops at the first
 * that succeeds and returns a code for the one that applied. Each helper turns any reflection
 * failure into false, so an unsupported device falls through to the next option.
 */
package com.nortazo.building.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class StatusBarUtils {


    /**
     * Returns 1 for the setMiuiStatusBarDark path, 2 for setMeizuStatusBarDark and 3 for the
     * standard flag. It returns 0 below API 19, or on API 19 to 22 when neither vendor hook works.
     */
    public static int setStatusBarDarkMode(Activity activity) {

        if (Build.VERSION.SDK_INT >= 19) {
            boolean ok = setMiuiStatusBarDark(activity, true);
            if (ok) {
                return 1;
            } else {
                ok = setMeizuStatusBarDark(activity.getWindow(), true);
                if (ok) {
                    return 2;
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(
                                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                        return 3;
                    }
                }
            }
        }
        return 0;
    }


    /**
     * Sets or clears a bit in a LayoutParams field that exists only on some builds. The bit's
     * value is read from a static field and merged into the instance field, and the params are
     * reapplied with setAttributes. If a field is missing, an exception is raised and the result
     * is false.
     */
    private static boolean setMeizuStatusBarDark(Window window, boolean darkTextMode) {
        boolean ok = true;
        if (window != null) {
            try {
                WindowManager.LayoutParams params = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class
                        .getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class
                        .getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(params);
                if (darkTextMode) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(params, value);
                window.setAttributes(params);
            } catch (Exception e) {
                ok = false;
            }
            return ok;
        } else {
            return false;
        }
    }

    private static boolean setMiuiStatusBarDark(Activity activity, boolean darkmode) {
        boolean ok = true;
        Window window = activity.getWindow();
        if (window != null) {
            // setExtraFlags(value, mask) is looked up on the window's runtime class. Passing the
            // flag as both arguments sets it, and passing 0 with the flag as mask clears it.
            Class clazz = window.getClass();
            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (darkmode) {
                    extraFlagField.invoke(window, darkModeFlag, darkModeFlag);//状态栏透明且黑色字体
                } else {
                    extraFlagField.invoke(window, 0, darkModeFlag);//清除黑色字体
                }
            } catch (Exception e) {
                ok = false;
                e.printStackTrace();
            }

            // only applied when the MIUI flags could be set
            if (ok) {
                try {
                    // On API 23 and up the standard flag is also set or cleared to match; an error
                    // here does not change the returned result.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                        if (darkmode) {
                            activity.getWindow().getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            );
                        } else {
                            activity.getWindow().getDecorView().setSystemUiVisibility(
                                    0
                            );
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            ok = false;
        }
        return ok;
    }
}

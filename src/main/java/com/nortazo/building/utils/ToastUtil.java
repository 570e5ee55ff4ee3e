/*
 * Shows short toasts through two cached Toast instances, one plain and one with a custom inflated
 * layout, both built on the application context. Because an instance is reused, a new message
 * replaces the one on screen instead of queueing behind it.
 */
package com.nortazo.building.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.nortazo.building.R;
import com.nortazo.building.app.App;

/**
 * Toast工具类
 */

public class ToastUtil {
    private static Toast customToast;
    private static Toast toast;

    public static void showToast(String text) {
        if (toast == null) {
            toast = Toast.makeText(App.getAppContext(), text, Toast.LENGTH_SHORT);
            toast.show();
        } else {
            toast.setText(text);
            toast.show();
        }
    }

    public static void showCustomToast(Activity activity, String text) {

        LayoutInflater inflater = activity.getLayoutInflater();

        // Each call inflates a fresh layout and swaps it into the cached toast, while gravity and
        // duration are set only when the toast is first created.
        View layout = inflater.inflate(R.layout.toast_style, null);

        TextView title = layout.findViewById(R.id.tv_message);

        title.setText(text);

        if (customToast == null) {
            customToast = new Toast(App.getAppContext());
            customToast.setGravity(Gravity.CENTER, 12, 20);
            customToast.setDuration(Toast.LENGTH_SHORT);
            customToast.setView(layout);
            customToast.show();
        } else {
            customToast.setView(layout);
            customToast.show();
        }

    }
}

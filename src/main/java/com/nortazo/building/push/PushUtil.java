/*
 * Static wrappers over the JPush SDK that always pass the application context from App. Any caller
 * can therefore start, resume, stop or query push without holding a Context. isEmpty simply defers
 * to StringUtils.isBlank.
 */
package com.nortazo.building.push;

import com.nortazo.building.app.App;
import com.nortazo.building.utils.StringUtils;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's calls into the push service.
 */
public class PushUtil {

    public static void initPusInfo() {
        JPushInterface.init(App.getAppContext());
    }

    public static void resumePush() {
        JPushInterface.resumePush(App.getAppContext());
    }

    public static void stopPush() {
        JPushInterface.stopPush(App.getAppContext());
    }

    public static boolean isPushStopped() {
        return JPushInterface.isPushStopped(App.getAppContext());
    }

    public static boolean isEmpty(String s) {
        return StringUtils.isBlank(s);
    }
}

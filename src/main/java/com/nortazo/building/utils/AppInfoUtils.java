/*
 * Reads the installed package's version name, version code and the APP_CHANNEL manifest meta-data
 * through PackageManager; each getter catches NameNotFoundException and returns an empty string or
 * 0 instead.
 */
package com.nortazo.building.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The installed app's version and channel, as the manifest gives them.
 */
public class AppInfoUtils {

    public static String getAppVersionName(Context context) {
        // Null only when PackageManager cannot find the app's own package.
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * The channel named by the manifest's APP_CHANNEL meta-data.
     */
    public static String getAppChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // metaData is null when the manifest declares no meta-data at all; Bundle.getString
            // returns the default both for a missing key and for a value not stored as a string,
            // such as a bare number.
            return info.metaData == null ? "" : info.metaData.getString("APP_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}

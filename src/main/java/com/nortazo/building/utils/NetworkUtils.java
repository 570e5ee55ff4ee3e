/*
 * Answers whether the device has a connected active network, and holds a shared flag for the last
 * connectivity state seen.
 */
package com.nortazo.building.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connectivity state. NET_CONNECT_FLAT is the last state NetBroadcastReceiver saw: 1 connected,
 * 2 disconnected, 0 not known yet.
 */
public class NetworkUtils {

    public static int NET_CONNECT_FLAT = 0;

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service or no active network both yield false.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

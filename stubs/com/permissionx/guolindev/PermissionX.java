/*
 * Stand-in for com.permissionx.guolindev.PermissionX, written from the app's callers: the entry point
 * PermissionX.init(activity).permissions(...) that starts a permission request (see PermissionBuilder).
 */
package com.permissionx.guolindev;

import android.support.v4.app.FragmentActivity;

public class PermissionX {

    public static PermissionMediator init(FragmentActivity activity) {
        return new PermissionMediator(activity);
    }
}

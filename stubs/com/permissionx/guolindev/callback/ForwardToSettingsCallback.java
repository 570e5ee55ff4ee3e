/*
 * Stand-in for com.permissionx.guolindev.callback.ForwardToSettingsCallback (PermissionX), written
 * from the app's callers: called with the permissions denied for good, so the app can send the user
 * to the app settings through the ForwardScope.
 */
package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

public interface ForwardToSettingsCallback {

    void onForwardToSettings(ForwardScope scope, List<String> deniedList);
}

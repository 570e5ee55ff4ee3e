/*
 * Stand-in for com.permissionx.guolindev.request.ForwardScope (PermissionX), written from the app's
 * callers: shows the dialog whose button opens the app's system settings page; on return from there
 * the request is checked again and finished.
 */
package com.permissionx.guolindev.request;

import java.util.List;

public class ForwardScope {
    private final PermissionBuilder builder;

    ForwardScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    public void showForwardToSettingsDialog(List<String> permissions, String message, String positiveText) {
        builder.showDialog(message, positiveText, permissions, true);
    }
}

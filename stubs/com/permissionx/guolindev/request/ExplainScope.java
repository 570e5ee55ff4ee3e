/*
 * Stand-in for com.permissionx.guolindev.request.ExplainScope (PermissionX), written from the app's
 * callers: shows the reason dialog; its button asks again for the denied permissions.
 */
package com.permissionx.guolindev.request;

import java.util.List;

public class ExplainScope {
    private final PermissionBuilder builder;

    ExplainScope(PermissionBuilder builder) {
        this.builder = builder;
    }

    public void showRequestReasonDialog(List<String> permissions, String message, String positiveText) {
        builder.showDialog(message, positiveText, permissions, false);
    }
}

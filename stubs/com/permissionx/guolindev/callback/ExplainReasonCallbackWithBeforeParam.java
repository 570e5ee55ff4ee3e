/*
 * Stand-in for com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam (PermissionX),
 * written from the app's callers: called with the permissions the user denied (but may be asked for
 * again), so the app can explain why through the ExplainScope.
 */
package com.permissionx.guolindev.callback;

import com.permissionx.guolindev.request.ExplainScope;

import java.util.List;

public interface ExplainReasonCallbackWithBeforeParam {

    void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest);
}

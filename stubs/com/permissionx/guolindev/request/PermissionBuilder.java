/*
 * Stand-in for com.permissionx.guolindev.request.PermissionBuilder (PermissionX), written from the
 * app's callers, over the framework permission calls. request() asks for the permissions not yet
 * granted through an invisible support Fragment (so the host need not forward results). After the
 * answer, permissions the user may be asked for again go to the explain callback (its dialog asks
 * again), permissions denied for good go to the forward-to-settings callback (its dialog opens the
 * app settings and the request finishes on return); then RequestCallback.onResult reports the outcome.
 */
package com.permissionx.guolindev.request;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class PermissionBuilder {
    private final FragmentActivity activity;
    private final List<String> permissions;
    private ExplainReasonCallbackWithBeforeParam explainReasonCallback;
    private ForwardToSettingsCallback forwardToSettingsCallback;
    private RequestCallback requestCallback;

    public PermissionBuilder(FragmentActivity activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = new ArrayList<>(permissions);
    }

    public PermissionBuilder onExplainRequestReason(ExplainReasonCallbackWithBeforeParam callback) {
        explainReasonCallback = callback;
        return this;
    }

    public PermissionBuilder onForwardToSettings(ForwardToSettingsCallback callback) {
        forwardToSettingsCallback = callback;
        return this;
    }

    public void request(RequestCallback callback) {
        requestCallback = callback;
        List<String> denied = denied();
        if (denied.isEmpty()) {
            finish();
        } else {
            InvisibleFragment.of(activity).requestNow(this, denied);
        }
    }

    void onRequestResult() {
        List<String> askAgain = new ArrayList<>();
        List<String> deniedForGood = new ArrayList<>();
        for (String permission : denied()) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                askAgain.add(permission);
            } else {
                deniedForGood.add(permission);
            }
        }
        if (!askAgain.isEmpty() && explainReasonCallback != null) {
            // The flag is always false here, since this stub has no explainReasonBeforeRequest();
            // PermissionX passes true when that option makes it explain before the first request.
            explainReasonCallback.onExplainReason(new ExplainScope(this), askAgain, false);
        } else if (!deniedForGood.isEmpty() && forwardToSettingsCallback != null) {
            forwardToSettingsCallback.onForwardToSettings(new ForwardScope(this), deniedForGood);
        } else {
            finish();
        }
    }

    void showDialog(String message, String positiveText, final List<String> permissions, final boolean toSettings) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (toSettings) {
                            InvisibleFragment.of(activity).openSettings(PermissionBuilder.this);
                        } else {
                            InvisibleFragment.of(activity).requestNow(PermissionBuilder.this, permissions);
                        }
                    }
                })
                .show();
    }

    void finish() {
        List<String> denied = denied();
        List<String> granted = new ArrayList<>(permissions);
        granted.removeAll(denied);
        if (requestCallback != null) {
            requestCallback.onResult(denied.isEmpty(), granted, denied);
        }
    }

    private List<String> denied() {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}

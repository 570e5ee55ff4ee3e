/*
 * Bridges RxJava request streams to screen callbacks. onSubscribe shows the optional loading
 * dialog, onNext hands the value to onSuccess, and onError or onComplete dismiss the dialog. An
 * error takes one of two paths: an expired login logs the user out and relaunches the app's launch
 * screen, while any other error's message is toasted when ErrorUtils accepts it. onFailure runs
 * after either path, so subclasses only restore their own view state.
 */
package com.nortazo.building.network;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;

import com.nortazo.building.utils.ErrorUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer of the app's requests. A success goes to onSuccess; an error shows its message (an
 * expired login leads back to the login screen) and goes to onFailure. With a loading message, or
 * (context, true, cancelable), a loading dialog shows while the request runs.
 */
public abstract class ApiObserver<T> implements Observer<T> {

    private Context context;
    private ProgressDialog loadingDialog;

    public ApiObserver() {
    }

    public ApiObserver(Context context) {
        this.context = context;
    }

    public ApiObserver(Context context, String loadingMsg) {
        // Delegates with showLoading and cancelable both true, so the user can dismiss the dialog.
        // It then replaces the default message with the given one.
        this(context, true, true);
        loadingDialog.setMessage(loadingMsg);
    }

    public ApiObserver(Context context, boolean showLoading, boolean cancelable) {
        this.context = context;
        // The dialog is created only for an Activity context, because onSubscribe casts the
        // context to Activity to check isFinishing. Any other context runs the request without a
        // dialog.
        if (showLoading && context instanceof Activity) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setMessage("加载中...");
            loadingDialog.setCancelable(cancelable);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Showing a dialog over a finishing Activity would fail, so that case is skipped and the
        // request runs without one.
        if (loadingDialog != null && !((Activity) context).isFinishing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onNext(T t) {
        // an answer without data arrives as a bare Object (NetworkConfig); it means null here
        onSuccess(t != null && t.getClass() == Object.class ? null : t);
    }

    @Override
    public void onError(Throwable e) {
        // Dismissed first because an Rx stream that ends in onError never calls onComplete, which
        // would otherwise be the place the dialog closes.
        dismissLoading();
        if (ErrorUtils.isLoginExpired(e)) {
            UserSession.logout();
            if (context != null) {
                // the launcher screen finds no user and opens the login screen
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
            }
        } else {
            String message = ErrorUtils.getErrorMessage(e.getMessage());
            if (!TextUtils.isEmpty(message) && ErrorUtils.isValidResponse(message)) {
                ToastUtil.showToast(message);
            }
        }
        // Called after the logout or toast in every error case, so a subclass never needs to show
        // the message itself.
        onFailure(e);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    protected void onSuccess(T t) {
    }

    protected void onFailure(Throwable e) {
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}

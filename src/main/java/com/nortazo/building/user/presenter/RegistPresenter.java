/*
 * Issues the two requests of the registration screen: asking for a verification code for a phone
 * number, and resetting a password with phone, code and new password. Each builds an ordered form
 * map and runs it through the shared HTTP result transformer and the view's lifecycle binding. On
 * success it drives the view, starting the countdown or returning to login.
 */
package com.nortazo.building.user.presenter;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.user.RegistActivity;
import com.nortazo.building.utils.ErrorUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 注册操作 Presenter.
 *
 */
public class RegistPresenter extends BasePresenter<RegistActivity> {

    /**
     * 发送验证码
     *
     * @param phone 手机号
     */
    public void sendAuthCode(String phone) {
        // Returns early with no view, since both the observer and the lifecycle binding take it.
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("telephone", phone);
        ApiClient.getInstance().createService(UserApi.class)
                .getAuthCode(data)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>(view) {
                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()) {
                            view.startCountdown("");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failure whose message ErrorUtils.isValidResponse rejects still starts
                        // the countdown, the same as success; otherwise nothing happens here.
                        if (!ErrorUtils.isValidResponse(e.getMessage())) {
                            view.startCountdown("");
                        }
                    }
                });
    }

    /**
     * 重置密码
     *
     * @param phone 联系手机
     * @param code 验证码
     * @param password 新密码
     */
    public void resetPassword(String phone, String code, String password) {
        if (!isViewAttached()) {
            return;
        }
        // Keys are sent in this order: telephone, authCode, newPwd.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("telephone", phone);
        data.put("authCode", code);
        data.put("newPwd", password);
        ApiClient.getInstance().createService(UserApi.class)
                .resetPassword(data)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<UserInfo>(view) {
                    @Override
                    protected void onSuccess(UserInfo s) {
                        // Re-checked because the view may be gone when the response arrives.
                        if (isViewAttached()) {
                            view.backToLogin();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Same rule as sendAuthCode: a failure message rejected by
                        // ErrorUtils.isValidResponse also returns to login.
                        if (!ErrorUtils.isValidResponse(e.getMessage())) {
                            view.backToLogin();
                        }

                    }
                });
    }
}

/*
 * Sends a login request for the attached login screen and reports success back to it. The request
 * body carries the credentials plus a device type and the push token from App's components. The
 * response passes through the shared HTTP result transformer and is tied to the view's lifecycle.
 * On success the presenter stores the login name and then calls onLoginSuccess.
 */
package com.nortazo.building.user.presenter;

import com.nortazo.building.app.App;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.user.LoginActivity;
import com.nortazo.building.utils.Logger;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 登录操作 Presenter.
 *
 */
public class LoginPresenter extends BasePresenter<LoginActivity> {

    /**
     * 用户登录
     *
     * @param username 用户名
     * @param password 密码
     */
    public void login(final String username, final String password) {
        // No request is made without a view, since the observer and the lifecycle binding both
        // need it.
        if (!isViewAttached()) {
            return;
        }
        String deviceNo = App.getAppComponents().getPushToken();
        Logger.create("").debug("login", "deviceNo=" + deviceNo);
        // LinkedHashMap keeps the fields in insertion order.
        Map<String, String> data = new LinkedHashMap<>();
        data.put("userName", username);
        data.put("password", password);
        data.put("deviceType", "1");
        data.put("deviceNo", deviceNo);
        ApiClient.getInstance().createService(UserApi.class)
                .login(data)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<UserInfo>(view) {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        // Checked again because the view may have detached while the request was
                        // in flight.
                        if (isViewAttached()) {
                            //保存用户名
                            App.getAppComponents().setLoginName(username);
                            view.onLoginSuccess(userInfo);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // nothing to do on failure
                    }
                });
    }
}

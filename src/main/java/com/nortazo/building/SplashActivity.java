package com.nortazo.building;

import android.os.Bundle;
import android.view.View;

import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivitySplashBinding;
import com.nortazo.building.model.user.AppVisonBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.ui.user.LoginActivity;
import com.nortazo.building.utils.AppInfoUtils;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.utils.appupdate.AppUpdateChecker;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Startup gate that sends the user to the main or login screen, optionally after an update check.
 * Every path reaches openNextScreen, so the splash always ends with a redirect.
 */
public class SplashActivity extends BaseActivity {

    private ActivitySplashBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The listener is registered before the version request starts so that a response that
        // begins an update still ends in navigation.
        AppUpdateChecker.getInstance().setUpdateListener(new AppUpdateChecker.UpdateListener() {
            @Override
            public void onUpdateStarted(int which) {
                openNextScreen();
            }
        });

        checkVersion();
    }

    // Opens the main screen when logged in, otherwise the login screen
    private void openNextScreen() {
        // Both branches call finish so that back from the next screen does not return to the
        // splash.
        // The checker is a singleton: it must not lead here again from a later check.
        AppUpdateChecker.getInstance().setUpdateListener(null);
        if (UserSession.isLoggedIn()) {
            startActivity(MainActivity.getStartIntent(this));
            finish();
        } else {
            startActivity(LoginActivity.newIntent(this));
            finish();
        }
    }

    /**
     * Asks the server for the latest version; any error falls through to normal navigation, so
     * being offline never blocks startup.
     */
    private void checkVersion() {

        Map<String,String> parameters = new LinkedHashMap<>();
        parameters.put("useCode", "LYZC001");
        parameters.put("type", "1");

        ApiClient.getInstance().createService(UserApi.class)
                .getAppVersion(parameters)
                .compose(NetworkConfig.<AppVisonBean>httpResultTransformer())
                .compose(this.<AppVisonBean>bindToLifecycle())
                .subscribe(new ApiObserver<AppVisonBean>() {
                    @Override
                    protected void onSuccess(AppVisonBean appVisonBean) {
                        // An update is offered only when the server code is strictly greater than
                        // the installed one; equal, lower or a null bean goes straight on.
                        if (appVisonBean != null && appVisonBean.getVersionCode() > AppInfoUtils.getAppVersionCode(SplashActivity.this)) {
                            AppUpdateChecker.getInstance().checkUpdate(SplashActivity.this, appVisonBean);
                        } else {
                            openNextScreen();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        openNextScreen();
                    }
                });
    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }

}

/*
 * Hosts the Home and Me tabs in one container. It switches tabs by hiding one fragment and showing
 * the other, so each tab keeps its state. Fragments are first looked up by their class-name tags,
 * so after the Activity is recreated the restored instances are reused instead of being added a
 * second time. Home is added at start and Me only on its first click. On start the screen also
 * sends the push registration id when the session lacks a device number.
 */
package com.nortazo.building.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivityMainBinding;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.HomeMainFragment;
import com.nortazo.building.ui.me.MeFragment;
import com.nortazo.building.utils.UserSession;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 主页: 首页和我的两个标签, 由底部按钮切换 (hide/show)
 */
public class MainActivity extends BaseActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MainActivity.class);
    }

    private ActivityMainBinding binding;
    private Fragment homeFragment;
    private Fragment meFragment;

    @Override
    protected View createContentView() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setClick(new ClickHandler());
        // Restored fragments keep the class-name tags they were added with, so this lookup finds
        // them after recreation. meFragment stays null if the Me tab was never opened.
        homeFragment = getSupportFragmentManager().findFragmentByTag(HomeMainFragment.class.getName());
        meFragment = getSupportFragmentManager().findFragmentByTag(MeFragment.class.getName());
        if (homeFragment == null) {
            homeFragment = new HomeMainFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_main, homeFragment, HomeMainFragment.class.getName()).commit();
        }
        // The title is set for the Home tab regardless of which restored fragment is showing.
        binding.titleText.setText("首页");
        updateDeviceNo();
    }

    /**
     * Sends the push registration id for a user who logged in before the app had one.
     */
    private void updateDeviceNo() {
        String deviceNo = App.getAppComponents().getPushToken();
        // The request is sent only when the session reports the device number as missing and a
        // push token exists; otherwise nothing happens.
        if (!UserSession.isDeviceNoMissing() || TextUtils.isEmpty(deviceNo)) {
            return;
        }
        Map<String, String> data = new LinkedHashMap<>();
        data.put("id", UserSession.getUserId());
        data.put("deviceType", "1");
        data.put("deviceNo", deviceNo);
        ApiClient.getInstance().createService(UserApi.class)
                .updateDeviceNo(data)
                .compose(NetworkConfig.<UserInfo>httpResultTransformer())
                .compose(this.<UserInfo>bindToLifecycle())
                .subscribe(new ApiObserver<UserInfo>() {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        // The user returned by the server replaces the one held in the session.
                        UserSession.updateUser(userInfo);
                    }
                });
    }

    /**
     * Shows the tab's fragment and hides the other; the Me tab is added on first use.
     */
    private void showTab(Fragment show, Fragment hide, String title) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // hide is null when Home is clicked before the Me fragment was ever created.
        if (hide != null) {
            transaction.hide(hide);
        }
        // Adding a fragment the manager already holds would throw, so an added fragment is only
        // shown. On first use the fragment is added under its class-name tag, which initData later
        // looks up.
        if (show.isAdded()) {
            transaction.show(show);
        } else {
            transaction.add(R.id.fl_main, show, show.getClass().getName());
        }
        transaction.commit();
        binding.titleText.setText(title);
    }

    public class ClickHandler {
        public void onHomeTabClick(View view) {
            showTab(homeFragment, meFragment, "首页");
        }

        public void onMeTabClick() {
            // Created lazily, so the Me screen does no work until it is first opened; showTab then
            // adds it.
            if (meFragment == null) {
                meFragment = new MeFragment();
            }
            showTab(meFragment, homeFragment, "我的");
        }
    }
}

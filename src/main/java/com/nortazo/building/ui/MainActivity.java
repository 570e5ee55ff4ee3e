package com.nortazo.building.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.ActivityMainBinding;
import com.nortazo.building.ui.home.HomeMainFragment;
import com.nortazo.building.ui.me.MeFragment;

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
        homeFragment = new HomeMainFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fl_main, homeFragment).commit();
        binding.titleText.setText("首页");
    }

    /**
     * Shows the tab's fragment and hides the other; the Me tab is added on first use.
     */
    private void showTab(Fragment show, Fragment hide, String title) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (hide != null) {
            transaction.hide(hide);
        }
        if (show.isAdded()) {
            transaction.show(show);
        } else {
            transaction.add(R.id.fl_main, show);
        }
        transaction.commit();
        binding.titleText.setText(title);
    }

    public class ClickHandler {
        public void onHomeTabClick(View view) {
            showTab(homeFragment, meFragment, "首页");
        }

        public void onMeTabClick() {
            if (meFragment == null) {
                meFragment = new MeFragment();
            }
            showTab(meFragment, homeFragment, "我的");
        }
    }
}

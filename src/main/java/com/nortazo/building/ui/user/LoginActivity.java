/*
 * Runs the login screen and passes its input to the presenter. The data-bound ClickHandler reads
 * the trimmed account and password. If either is empty it shows a toast and stops; otherwise it
 * calls presenter.login. onLoginSuccess stores the user in UserSession, resumes push, opens the
 * main screen and finishes this activity. A user already marked as logged in is sent to the main
 * screen as soon as initData runs. The account field is prefilled with the stored login name.
 */
package com.nortazo.building.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.building.app.App;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.user.presenter.LoginPresenter;
import com.nortazo.building.user.presenter.LoginPresenterImpl;
import com.nortazo.building.databinding.ActivityLoginBinding;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.push.PushUtil;
import com.nortazo.building.ui.MainActivity;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;

public class LoginActivity extends BaseActivity<LoginPresenter> {


    public static Intent newIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    private ActivityLoginBinding binding;

    @Override
    protected View createContentView() {
        // The binding is kept in a field because initData and the click handler read the input
        // fields through it after the view is created.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (UserSession.isLoggedIn()) {
            startActivity(MainActivity.getStartIntent(this));
            finish();
        }
        binding.setClick(new ClickHandler());
        binding.usernameInput.setText(App.getAppComponents().getLoginName());
    }

    @Override
    protected Class getPresenterClass() {
        return LoginPresenterImpl.class;
    }

    /**
     * 用户登录时调用
     */
    public void onLoginSuccess(UserInfo info) {
        // The session update and push resume happen before navigation, and finish() takes the
        // login screen off the back stack.
        UserSession.updateUser(info);
        PushUtil.resumePush();
        startActivity(MainActivity.getStartIntent(this));
        this.finish();

    }

    public class ClickHandler {
        public void onLoginClick(View view) {
            String name = binding.usernameInput.getText().toString().trim();
            String pwd = binding.passwordInput.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showToast("请输入账号");
                return;
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showToast("请输入密码");
                return;
            }
            presenter.login(name, pwd);
        }

        public void onRegisterClick(View view) {
            startActivity(RegistActivity.newIntent(LoginActivity.this));
        }
    }

}

/*
 * Drives a phone-verified password reset screen. The send-code button checks the phone format and
 * calls presenter.sendAuthCode. startCountdown then shows a toast and starts countdownTask, which
 * locks that button and counts down once per second on the main-thread handler. The submit button
 * checks the phone, then a non-empty code and password, and calls presenter.resetPassword.
 * backToLogin opens the login screen and finishes this one. The countdown field is the state
 * shared between ticks.
 */
package com.nortazo.building.ui.user;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.building.R;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.user.presenter.RegistPresenter;
import com.nortazo.building.user.presenter.RegistPresenterImpl;
import com.nortazo.building.databinding.ActivityRegistBinding;
import com.nortazo.building.utils.PhoneUtils;
import com.nortazo.building.utils.ToastUtil;

public class RegistActivity extends BaseActivity<RegistPresenter> {
    public static Intent newIntent(Context context) {
        return new Intent(context, RegistActivity.class);
    }

    private ActivityRegistBinding binding;

    @Override
    protected View createContentView() {
        binding = ActivityRegistBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleLayout.tvTitle.setText("找回密码");
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegistActivity.this.finish();
            }
        });

        binding.sendCodeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.phoneInput.getText().toString().trim();
                // Only a number accepted by PhoneUtils.isMobileNumber reaches the presenter;
                // anything else gets the format toast.
                if (PhoneUtils.isMobileNumber(phone)) {
                    presenter.sendAuthCode(phone);
                } else {
                    ToastUtil.showToast("请输入正确格式手机号");
                }
            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = binding.phoneInput.getText().toString().trim();
                String code = binding.codeInput.getText().toString().trim();
                String pwd = binding.passwordInput.getText().toString().trim();

                // The phone format is checked first, so a bad number shows the format toast even
                // when the code or password is also empty.
                if (PhoneUtils.isMobileNumber(phone)) {
                    if (TextUtils.isEmpty(code)) {
                        ToastUtil.showToast("请输入验证码");
                        return;
                    }
                    if (TextUtils.isEmpty(pwd)) {
                        ToastUtil.showToast("请输入新密码");
                        return;
                    }
                    presenter.resetPassword(phone,code,pwd);
                } else {
                    ToastUtil.showToast("请输入正确格式手机号");
                }
            }
        });
    }

    @Override
    protected Class getPresenterClass() {
        return RegistPresenterImpl.class;
    }

    /**
     * The handler is created on the main thread while the activity is constructed, so the ticks it
     * runs execute on the UI thread and can touch views.
     */
    Handler handler = new Handler();
    private int countdown = 60;
    Runnable countdownTask = new Runnable() {
        @Override
        public void run() {
            // Trace: countdown starts at 60 and the first tick runs at once, showing 59s. Each
            // later tick reposts itself after 1000 ms. The tick that reaches 0 resets the counter
            // to 60 and re-enables the button instead of reposting, about 59 seconds after the
            // start.
            countdown--;
            if (countdown == 0) {
                if (binding.sendCodeButton != null) {
                    countdown = 60;
                    binding.sendCodeButton.setText("获取验证码");
                    binding.sendCodeButton.setClickable(true);
                    binding.sendCodeButton.setEnabled(true);
                    binding.sendCodeButton.setTextColor(getResources().getColor(R.color.text_blue));
                }
            } else {
                if (binding.sendCodeButton != null) {
                    binding.sendCodeButton.setClickable(false);
                    binding.sendCodeButton.setEnabled(false);
                    binding.sendCodeButton.setText(countdown + "s");
                    handler.postDelayed(this, 1000);
                    binding.sendCodeButton.setTextColor(getResources().getColor(R.color.text_blue));
                }
            }
        }

    };


    public void startCountdown(String phone) {
        ToastUtil.showToast("发送成功");
        // A zero delay runs the first tick on the next pass of the main looper, so the button
        // locks right after the success toast.
        handler.postDelayed(countdownTask, 0);
    }

    public void backToLogin() {
        ToastUtil.showToast("请登录");
        startActivity(LoginActivity.newIntent(this));
        finish();
    }
}

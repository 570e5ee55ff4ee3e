package com.nortazo.building.ui.me;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.base.BaseActivity;
import com.nortazo.building.databinding.MeUpdatePwdActivityBinding;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 修改密码: 原密码, 新密码, 确认新密码
 */
public class MeUpdatePwdActivity extends BaseActivity {

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MeUpdatePwdActivity.class);
    }

    private MeUpdatePwdActivityBinding binding;

    @Override
    protected View createContentView() {
        binding = MeUpdatePwdActivityBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.titleLayout.tvTitle.setText("修改密码");
        binding.titleLayout.backIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String oldPwd = binding.etOldPwd.getText().toString().trim();
                String newPwd = binding.etNewPwd.getText().toString().trim();
                String again = binding.etNewPwdAgain.getText().toString().trim();
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtil.showToast("请输入原密码");
                } else if (TextUtils.isEmpty(newPwd)) {
                    ToastUtil.showToast("请输入新密码");
                } else if (!newPwd.equals(again)) {
                    ToastUtil.showToast("两次输入的新密码不一致");
                } else {
                    modifyPassword(oldPwd, newPwd);
                }
            }
        });
    }

    private void modifyPassword(String oldPwd, String newPwd) {
        Map<String, String> data = new LinkedHashMap<>();
        data.put("id", UserSession.getUserId());
        data.put("oldPwd", oldPwd);
        data.put("newPwd", newPwd);
        ApiClient.getInstance().createService(UserApi.class)
                .modifyPassword(data)
                .compose(NetworkConfig.<UserInfo>httpResultTransformer())
                .compose(this.<UserInfo>bindToLifecycle())
                .subscribe(new ApiObserver<UserInfo>(this) {
                    @Override
                    protected void onSuccess(UserInfo userInfo) {
                        ToastUtil.showToast("密码修改成功");
                        finish();
                    }
                });
    }

    @Override
    protected Class getPresenterClass() {
        return null;
    }
}

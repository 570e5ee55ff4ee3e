package com.nortazo.building.ui.me;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.nortazo.building.R;
import com.nortazo.building.base.BaseFragment;
import com.nortazo.building.databinding.MeFragmentBinding;
import com.nortazo.building.model.user.AppVisonBean;
import com.nortazo.building.presenter.me.MeContract;
import com.nortazo.building.presenter.me.MePresenter;
import com.nortazo.building.push.PushUtil;
import com.nortazo.building.ui.home.suggestion.SuggestionListActivity;
import com.nortazo.building.ui.user.LoginActivity;
import com.nortazo.building.utils.AppInfoUtils;
import com.nortazo.building.utils.ToastUtil;
import com.nortazo.building.utils.UserSession;
import com.nortazo.building.utils.appupdate.AppUpdateChecker;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

/**
 * 我的: 用户信息, 头像, 修改密码, 意见反馈, 清除缓存, 消息通知, 版本更新, 退出登录
 */
public class MeFragment extends BaseFragment<MePresenter> {

    private static final int REQUEST_AVATAR = 1;

    private MeFragmentBinding binding;

    @Override
    protected View createView(LayoutInflater inflater, @Nullable ViewGroup container) {
        binding = MeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    protected Class getPresenterClass() {
        return MeContract.class;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setClick(new ClickHandler());
        // the binding gives these two no listener
        binding.logoutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.logout();
            }
        });
        binding.versionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadAppVersion();
            }
        });
        showUserInfo();
        binding.versionText.setText("V" + AppInfoUtils.getAppVersionName(getActivity()));
        showCacheSize();
        binding.notifySwitch.setChecked(!PushUtil.isPushStopped());
    }

    private void showUserInfo() {
        binding.userNameText.setText(UserSession.getFullName());
        binding.phoneText.setText(UserSession.getTelephone());
        Glide.with(this).load(UserSession.getPhoto()).placeholder(R.drawable.ic_placeholder)
                .error(R.drawable.ic_placeholder).into(binding.avatarImage);
    }

    /**
     * 上传成功后的新头像
     */
    public void updatePhoto(String photo) {
        UserSession.setPhoto(photo);
        showUserInfo();
    }

    /**
     * 退出登录后 (成功或失败) 回到登录页
     */
    public void backToLogin() {
        Activity activity = getActivity();
        UserSession.logoutFromActivity(activity);
        startActivity(LoginActivity.newIntent(activity));
        activity.finish();
    }

    public void checkAppUpdate(AppVisonBean version) {
        if (version != null && version.getVersionCode() > AppInfoUtils.getAppVersionCode(getActivity())) {
            AppUpdateChecker.getInstance().checkUpdate(getActivity(), version);
        } else {
            ToastUtil.showToast("已是最新版本");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AVATAR && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> photos = BGAPhotoPickerActivity.getSelectedPhotos(data);
            if (photos != null && !photos.isEmpty()) {
                presenter.uploadAvatar(photos.get(0));
            }
        }
    }

    private void showCacheSize() {
        long size = folderSize(getActivity().getCacheDir()) + folderSize(getActivity().getExternalCacheDir());
        binding.cacheSizeText.setText(formatSize(size));
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    /**
     * Deletes what the folder holds, keeping the folder itself.
     */
    private static void clearFolder(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            clearFolder(child);
            child.delete();
        }
    }

    private static String formatSize(long size) {
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.1fKB", size / 1024f);
        }
        return String.format(Locale.US, "%.1fMB", size / 1024f / 1024f);
    }

    public class ClickHandler {
        public void onUserInfoClick(View view) {
            showUserInfo();
        }

        public void onAvatarClick(View view) {
            Intent intent = new BGAPhotoPickerActivity.IntentBuilder(getActivity())
                    .cameraFileDir(new File(getActivity().getFilesDir(), "camera"))
                    .maxChooseCount(1)
                    .build();
            startActivityForResult(intent, REQUEST_AVATAR);
        }

        public void onUpdatePwdClick(View view) {
            startActivity(MeUpdatePwdActivity.getStartIntent(getActivity()));
        }

        public void onFeedbackClick(View view) {
            startActivity(SuggestionListActivity.getStartIntent(getActivity()));
        }

        public void onClearCacheClick(View view) {
            clearFolder(getActivity().getCacheDir());
            clearFolder(getActivity().getExternalCacheDir());
            showCacheSize();
            ToastUtil.showToast("缓存已清除");
        }

        public void onNotifyToggle(View view) {
            if (PushUtil.isPushStopped()) {
                PushUtil.resumePush();
            } else {
                PushUtil.stopPush();
            }
            binding.notifySwitch.setChecked(!PushUtil.isPushStopped());
        }
    }
}

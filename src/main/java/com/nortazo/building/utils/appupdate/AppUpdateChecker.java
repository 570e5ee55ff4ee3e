/*
 * Compares a server version description with the installed version code. When the server version
 * is newer and has a download URL, it shows a dialog offering the update. Confirming starts the
 * download and shows a toast. Both confirming and cancelling report the server version code to the
 * listener registered on the shared instance.
 */
package com.nortazo.building.utils.appupdate;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.nortazo.building.model.user.AppVisonBean;
import com.nortazo.building.utils.AppInfoUtils;
import com.nortazo.building.widget.HintDialog;

/**
 * app升级checker
 */
public class AppUpdateChecker {

    /**
     * The instance is created once through getInstance, and the listener lives on this one object,
     * so the last registration applies to every caller.
     */
    static AppUpdateChecker instance;

    public static AppUpdateChecker getInstance() {
        if (instance == null) {
            synchronized (AppUpdateChecker.class) {
                if (instance == null) {
                    instance = new AppUpdateChecker();
                }
            }
        }
        return instance;
    }

    /**
     * 检查更新对话框显示
     *
     * @param context context
     * @param version version
     */
    public void checkUpdate(final Context context, final AppVisonBean version) {

        // Logs the installed and server version codes; a null version is logged as null.
        Log.i("acmeapp", "版本信息：当前" + AppInfoUtils.getAppVersionCode(context) + ",服务器：" + (version == null ? null : version.getVersionCode()));
        // All three checks must pass: a null version, a code of 0 or less, or an empty URL shows
        // nothing and calls no listener.
        if (version != null && version.getVersionCode() > 0 && !TextUtils.isEmpty(version.getUpdateURL())) {

            // Equal codes also skip the dialog, so only a strictly newer build prompts; installed
            // 12 against server 12 does nothing.
            if (version.getVersionCode() > AppInfoUtils.getAppVersionCode(context)) {
                final HintDialog hintDialog = new HintDialog(context);
                hintDialog.show();
                // Any flag value other than 1 lets the user cancel.
                if (version.getUpdateFlag() == 1) { // 如果UpdateFlag为1，则强制更新
                    hintDialog.setConfirmOnly(true);
                } else {
                    hintDialog.setConfirmOnly(false);
                }
                hintDialog.setContent(version.getStrMessage()).setListener(new HintDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        ApkInstaller.downloadApk(context, version.getUpdateURL(), "楼宇之窗.apk", "正在下载");
                        Toast toast = Toast.makeText(context, "已经开始下载,稍后自动更新！", Toast.LENGTH_LONG);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                        // The listener field is read when the button is tapped, not when
                        // checkUpdate ran, so a listener set or cleared in between is the one
                        // notified.
                        if (listener != null) {
                            listener.onUpdateStarted(version.getVersionCode());
                        }
                    }

                    @Override
                    public void onCancel() {
                        // Declining leads on as a started update does (the splash opens the next screen).
                        if (listener != null) {
                            listener.onUpdateStarted(version.getVersionCode());
                        }
                    }
                });
            }
        }
    }

    private UpdateListener listener;

    public void setUpdateListener(UpdateListener listener) {
        this.listener = listener;
    }

    public interface UpdateListener {

        /**
         * 开始下载
         *
         */
        void onUpdateStarted(int version);
    }
}

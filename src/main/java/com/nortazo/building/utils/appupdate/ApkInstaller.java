/*
 * Downloads an update package with the system DownloadManager into external storage and installs a
 * local package file through an ACTION_VIEW intent. Installation goes ahead only when the file's
 * signatures match the running app's. downloadApk records the target path and download id in
 * public static fields. startApkInstall expects a local file path, not a URL.
 */
package com.nortazo.building.utils.appupdate;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.util.Arrays;

/**
 * apk 下载，安装
 */
public class ApkInstaller {

    private static final String TAG = "a";
    public static String apkPath;
    /**
     * Stays -1 until a download is enqueued and then holds the id that DownloadManager assigned.
     */
    public static long downloadId = -1;

    /**
     * @param context context
     * @param url     url
     */
    public static void installApk(Context context, String url) {
        startApkInstall(context, url);
    }

    /**
     * 下载更新
     */
    public static void downloadApk(final Context context, String url, String name, String title) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Uri location = Uri.parse(url);
            DownloadManager dManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request dRequest = new DownloadManager.Request(location);
            //显示下载界面
            dRequest.setVisibleInDownloadsUi(true);
            dRequest.setTitle(title);
            // Without mounted external storage nothing is enqueued, and apkPath and downloadId
            // keep their previous values.
            if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                Log.i(TAG, "没有SD卡");
                return;
            }
            apkPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + name;
            // Any earlier file with this name is removed first; when no file exists, delete simply
            // returns false.
            deleteFile(apkPath);
            dRequest.setDestinationUri(Uri.parse("file://" + apkPath));
            downloadId = dManager.enqueue(dRequest);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception passes the same url string to installApk, which treats it as a local
            // file path.
            installApk(context, url);
        }
    }

    /**
     * 开始安装代码
     */
    public static void startApkInstall(Context context, String apkUrl) {
        if (!hasMatchingSignature(context, apkUrl)) {
            Log.i(TAG, "安装包签名不一致");
            return;
        }
        Intent install = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 判断版本大于等于7.0
            install.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File
                    (apkUrl));
            install.setDataAndType(contentUri, "application/vnd.android.package-archive");// 对应apk类型
        } else {// 小于7.0
            install.setDataAndType(Uri.fromFile(new File(apkUrl)), "application/vnd.android.package-archive");
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(install);
    }

    private static boolean deleteFile(String path) {
        return new File(path).delete();
    }

    private static boolean hasMatchingSignature(Context context, String apkFile) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apkFile, PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // An archive that cannot be read or carries no signatures fails the check, and
            // Arrays.equals compares the whole signature arrays in order.
            return archive != null && installed != null && archive.signatures != null
                    && archive.signatures.length > 0 && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

/*
 * Runs the profile fragment's network actions: uploading an avatar, logging out and fetching the
 * app version record. Each method returns at once when no view is attached, calls UserApi and
 * passes a successful result to a MeFragment callback. The upload goes through ServiceFactory and
 * parses the raw body itself. Logout and the version lookup use ApiClient with NetworkConfig's
 * result transformer and the fragment's lifecycle binding. Upload and version failures are
 * ignored.
 */
package com.nortazo.building.presenter.me;

import com.google.gson.Gson;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.me.UploadAvatarBean;
import com.nortazo.building.model.user.AppVisonBean;
import com.nortazo.building.net.progress.MultipartUtils;
import com.nortazo.building.net.progress.ServiceFactory;
import com.nortazo.building.net.progress.UploadProgressListener;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.me.MeFragment;
import com.nortazo.building.utils.UserSession;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class MePresenter extends BasePresenter<MeFragment> {
    /**
     * The file at path is sent as a multipart part named "file" with the session token. The
     * threads are set by hand: the request runs on io and the result arrives on the main thread.
     */
    public void uploadAvatar(String path) {
        if (!isViewAttached()) {
            return;
        }
        ServiceFactory.createService(UserApi.class, new UploadProgressListener() {
            @Override
            public void onProgress(long bytesWritten, long contentLength, int currentProgress, boolean done) {
            }
        }).uploadPhoto(MultipartUtils.createFilePart("file", path), UserSession.getToken()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .unsubscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ResponseBody>(view.getActivity(), "正在处理，请稍等") {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The status is checked here, not by a transformer: only a parsed body with
                    // code 200 updates the photo, and a failed read just logs the stack trace.
                    String rspStr=responseBody.string();
                    UploadAvatarBean uploadAvatarBean=new Gson().fromJson(rspStr,UploadAvatarBean.class);
                    if(null!=uploadAvatarBean&&uploadAvatarBean.getCode()==200){
                        view.updatePhoto(uploadAvatarBean.getData());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }

    /**
     * Calls logOut, then sends the fragment back to the login screen on both success and error.
     */
    public void logout() {
        if (!isViewAttached()) {
            return;
        }
        ApiClient.getInstance().createService(UserApi.class).logOut()
                .compose(NetworkConfig.<String>httpResultTransformer())
                .compose(view.<String>bindToLifecycle()).subscribe(new ApiObserver<String>(view.getActivity()) {
            @Override
            public void onNext(String s) {
                // Attachment is checked again because the fragment may have gone while the request
                // ran.
                if(isViewAttached()){
                    view.backToLogin();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                view.backToLogin();
            }
        });
    }

    public void loadAppVersion() {
        if (!isViewAttached()) {
            return;
        }
        // Both parameters are fixed, so every call sends the same query; the LinkedHashMap keeps
        // them in insertion order.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("useCode", "LYZC001");
        params.put("type", "1");
        ApiClient.getInstance().createService(UserApi.class).getAppVersion(params)
                .compose(NetworkConfig.<AppVisonBean>httpResultTransformer())
                .compose(view.<AppVisonBean>bindToLifecycle()).subscribe(new ApiObserver<AppVisonBean>(view.getActivity()) {
            @Override
            public void onNext(AppVisonBean appVisonBean) {
                if (isViewAttached()) {
                    // The whole record goes to the fragment; no version comparison happens in this
                    // presenter.
                    view.checkAppUpdate(appVisonBean);
                }

            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }


}

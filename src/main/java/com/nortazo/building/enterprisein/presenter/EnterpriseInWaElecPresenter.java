/*
 * Backs the enterprise-entry meter reading activity: it loads meter data for an enterprise,
 * submits a batch of readings, and uploads reading photos. loadMeterRecord and loadMeterHistory
 * hit two endpoints with the same enterId map and feed the same showData callback. submitReadings
 * serialises the reading beans to JSON and posts them as one form field, ending the screen with a
 * result message. uploadPhoto compresses a local image, posts it as multipart through a separately
 * built service, parses the raw response itself and passes the returned url and preview back to
 * the view with the caller's photoType and position.
 */
package com.nortazo.building.enterprisein.presenter;

import com.google.gson.Gson;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.enterprisein.EnterpriseInWaElecBean;
import com.nortazo.building.model.home.enterprisein.EnterpriseInWaElecResBean;
import com.nortazo.building.model.home.enterprisein.PicUploadBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.net.progress.ServiceFactory;
import com.nortazo.building.net.progress.UploadProgressListener;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInWaElecActivity;
import com.nortazo.building.utils.ErrorUtils;
import com.nortazo.building.utils.ImageUtils;
import com.nortazo.building.utils.UserSession;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class EnterpriseInWaElecPresenter extends BasePresenter<EnterpriseInWaElecActivity> {

    /**
     * Needs an attached view, since view.bindToLifecycle is called while the chain is built.
     */
    public void loadMeterRecord(String enterId) {
        Map<String, String> optionMap = new LinkedHashMap<>();
        optionMap.put("enterId", enterId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getWaterSizeList(optionMap)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseInWaElecResBean>(view) {
                    @Override
                    protected void onSuccess(EnterpriseInWaElecResBean data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                view.showData(data);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Same request shape as loadMeterRecord against a different endpoint; both results arrive at
     * showData, so the view cannot tell them apart by callback.
     */
    public void loadMeterHistory(String enterId) {
        Map<String, String> optionMap = new LinkedHashMap<>();
        optionMap.put("enterId", enterId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getWaterList(optionMap)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseInWaElecResBean>(view) {
                    @Override
                    protected void onSuccess(EnterpriseInWaElecResBean data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                view.showData(data);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    public void submitReadings(List<EnterpriseInWaElecBean> list, String enterId) {
        if (!isViewAttached())
            return;

        // The whole list becomes one JSON array string sent as a single form value, not as
        // separate fields; a null list is serialised as the text null.
        String gson = new Gson().toJson(list);
        Map<String, String> optionMap = new LinkedHashMap<>();
        optionMap.put("wateDtoList", gson);
        optionMap.put("enterId", enterId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .submitWater(optionMap)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (isViewAttached()) {
                            // Both the success and failure results go through showResultAndFinish as
                            // message text.
                            view.showResultAndFinish("提交成功");
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // An error whose message does not pass the check still counts as success
                        if (!ErrorUtils.isValidResponse(throwable.getMessage())) {
                            view.showResultAndFinish("提交成功");
                        } else {
                            view.showResultAndFinish("提交失败");
                        }
                    }
                });
    }

    /**
     * photoType and position are not sent; they are captured for the callback so the result lands
     * in the slot that asked for it.
     */
    public void uploadPhoto(final int photoType, String path, final int position) {
        if (!isViewAttached())
            return;

        Map<String, RequestBody> params = new HashMap<>();
        // The compressed file, not the original path, is what gets uploaded.
        File file = ImageUtils.compressImageFile(path);
        RequestBody pb = RequestBody.create(MediaType
                .parse("multipart/form-data"), file);
        // The part key carries the file name for the multipart form
        params.put("filedata\";filename=\"" + file.getName(), pb);
        // Progress updates are received and discarded.
        UploadProgressListener progressListener = (bytesWritten, contentLength, percent, done) -> {
        };
        // ServiceFactory is used here because it takes the progress listener; the other methods
        // use ApiClient.
        BusinessApi api = ServiceFactory.createService(BusinessApi.class, progressListener);
        // Without the shared result transformer, threading is set explicitly: request and disposal
        // on the IO scheduler, results on the main thread.
        api.uploadImage(params, UserSession.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<ResponseBody>(view, "正在处理，请稍等") {
                    @Override
                    protected void onSuccess(ResponseBody result) {
                        try {
                            // string() reads the whole body once and may throw IOException, which
                            // is only printed.
                            String json = result.string();
                            PicUploadBean uploadBean = new Gson().fromJson(json, PicUploadBean.class);
                            // Any code other than 200 is dropped without updating the view or
                            // showing a message.
                            if (uploadBean.getCode() == 200 && isViewAttached()) {
                                view.updateImageUrl(photoType, uploadBean.getData().getUrl(), uploadBean.getData().getPreview(), position);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // Upload failures are ignored here; the view's image slot stays as it was.
                    @Override
                    protected void onFailure(Throwable throwable) {

                    }
                });
    }
}

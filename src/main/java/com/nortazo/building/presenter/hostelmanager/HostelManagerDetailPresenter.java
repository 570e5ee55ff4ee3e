/*
 * Backs the dormitory check-out detail screen. loadDetail fetches one record by id and shows or
 * hides the content, while submitProcess uploads an audit decision with optional evidence photos
 * as a multipart request. The detail request uses the shared transformer and lifecycle binding.
 * The upload instead goes through ServiceFactory, has its threads set by hand, and receives a raw
 * ResponseBody that is parsed here. Loading ends in showDetail and setContentShown, and the upload
 * ends in showResultDialog.
 */
package com.nortazo.building.presenter.hostelmanager;

import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.BaseResponse;
import com.nortazo.building.model.home.hostelmanager.HostelManagerDetailBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.net.progress.MultipartUtils;
import com.nortazo.building.net.progress.ServiceFactory;
import com.nortazo.building.net.progress.UploadProgressListener;
import com.nortazo.building.ui.home.hostelmanager.HostelManagerDetailActivity;
import com.nortazo.building.utils.ImageUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.UserSession;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class HostelManagerDetailPresenter extends BasePresenter<HostelManagerDetailActivity> {
    /**
     * Load detail.
     *
     * @param id the id
     */
    public void loadDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("id", id);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getDormRoomerInfo(options)
                .compose(NetworkConfig.<HostelManagerDetailBean>httpResultTransformer())
                .compose(view.<HostelManagerDetailBean>bindToLifecycle())
                .subscribe(new ApiObserver<HostelManagerDetailBean>(view) {
                    @Override
                    protected void onSuccess(HostelManagerDetailBean bean) {
                        // The content is shown only when a detail arrived. A null bean or
                        // a failure hides it.
                        if (isViewAttached() && bean != null) {
                            view.showDetail(bean);
                            view.setContentShown(true);
                        } else {
                            if (isViewAttached()) {
                                view.setContentShown(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (isViewAttached()) {
                            view.setContentShown(false);
                        }
                    }
                });
    }

    /**
     * Submit process.
     *
     * @param id             the id
     * @param status         the status
     * @param message        the message
     * @param recycledGoods  the recycled goods
     * @param evidencePhotos the evidence photos
     */
    public void submitProcess(String id, String status, String message, String recycledGoods, List<String> evidencePhotos) {
        if (!isViewAttached()) {
            return;
        }
        // The text fields become multipart text bodies, and the message argument is sent under the
        // reason key.
        Map<String, RequestBody> options = new HashMap<>();
        options.put("id", MultipartUtils.createTextBody(id));
        options.put("status", MultipartUtils.createTextBody(status));
        options.put("reason", MultipartUtils.createTextBody(message));
        options.put("recycledGoods", MultipartUtils.createTextBody(recycledGoods));
        if (!ListUtils.isListEmpty(evidencePhotos)) {
            for (int i = 0; i < evidencePhotos.size(); i++) {
                // Each path is turned into a File by ImageUtils.compressImageFile, and that
                // returned file is what gets uploaded.
                File file = ImageUtils.compressImageFile(evidencePhotos.get(i));
                // The key closes the quoted part name and appends a filename attribute, so each
                // part is named file0, file1 and so on, carrying the returned file's name. For two
                // photos the map gets keys starting file0 and file1. The index keeps every key
                // distinct, so no photo replaces another in the map.
                options.put("file" + i + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        ServiceFactory.createService(BusinessApi.class, new UploadProgressListener() {
            @Override
            public void onProgress(long progress, long total, int id, boolean done) {

            }
        })
                .auditDormCheckOut(options, UserSession.getToken())
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>(view, "正在处理，请稍等") {
                    @Override
                    protected void onSuccess(ResponseBody responseBody) {
                        try {
                            // string() reads the whole body and may throw IOException. The catch
                            // below turns that into a failure dialog showing the exception
                            // message.
                            String body = responseBody.string();
                            BaseResponse baseResponse = new Gson().fromJson(body, BaseResponse.class);
                            // Only a parsed code of exactly 200 counts as success; any other code
                            // shows the server's msg text as the failure.
                            if (baseResponse != null && baseResponse.getCode() == 200) {
                                view.showResultDialog("提交成功", R.drawable.ic_tip_success);
                            } else {
                                // A null baseResponse also reaches this branch and shows a generic
                                // failure text.
                                view.showResultDialog(baseResponse != null ? baseResponse.getMsg() : "提交失败", R.drawable.ic_tip_fail);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            view.showResultDialog(e.getMessage(), R.drawable.ic_tip_fail);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // Transport and HTTP errors show the throwable's own message as the
                        // failure text.
                        view.showResultDialog(e.getMessage(), R.drawable.ic_tip_fail);
                    }
                });
    }
}

/*
 * Supports the form for submitting a new repair request in SendProjectFixActivity. loadFixTypes
 * fetches the option data that fills the form, and loadFixDialogs fetches the kind list for one
 * repair type and shows it in a picker. sendProjectFix sends the filled form as multipart parts
 * with compressed photos. Unlike the two loaders, it builds its service through ServiceFactory
 * with a progress listener and sets its schedulers by hand. It also parses the raw response body
 * with Gson instead of using httpResultTransformer.
 */
package com.nortazo.building.projectfix;

import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.model.home.projectfix.SendProjFixTypeBean;
import com.nortazo.building.model.home.projectfix.SendProjectFixBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.net.progress.MultipartUtils;
import com.nortazo.building.net.progress.ServiceFactory;
import com.nortazo.building.net.progress.UploadProgressListener;
import com.nortazo.building.ui.home.projectfix.SendProjectFixActivity;
import com.nortazo.building.utils.ImageUtils;
import com.nortazo.building.utils.UserSession;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class SendProjectFixPresenter extends BasePresenter<SendProjectFixActivity> {


    /**
     * Each argument becomes one text part. Note that repairKind is sent as "repairTypeDetail" and
     * reservationTime as "meettingTime", so the server-side names differ from the parameter names.
     */
    public void sendProjectFix(String reservationTime, int repairWay, int repairArea, int repairType, int repairKind,
                               String contactor, String telephone, String address, String description,
                               ArrayList<String> photoLists
    ) {
        if (!isViewAttached())
            return;

        // The parts go into a HashMap, so their order in the request is not fixed.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("repairWay", MultipartUtils.createTextBody(String.valueOf(repairWay)));
        params.put("repairArea", MultipartUtils.createTextBody(String.valueOf(repairArea)));
        params.put("repairType", MultipartUtils.createTextBody(String.valueOf(repairType)));
        params.put("repairTypeDetail", MultipartUtils.createTextBody(String.valueOf(repairKind)));
        params.put("repairUser", MultipartUtils.createTextBody(contactor));
        params.put("contactWay", MultipartUtils.createTextBody(telephone));
        params.put("address", MultipartUtils.createTextBody(address));
        params.put("description", MultipartUtils.createTextBody(description));
        // billFrom is always the constant "3", regardless of the arguments.
        params.put("billFrom", MultipartUtils.createTextBody("3"));
        params.put("meettingTime", MultipartUtils.createTextBody(reservationTime));

        // photoLists must not be null. An empty list sends the text parts only. The index in each
        // key keeps the keys distinct, so two photos become parts that start "file0" and "file1".
        for (int i = 0; i < photoLists.size(); i++) {
            // Each path is compressed by ImageUtils.compressImageFile, and the resulting file is
            // what gets uploaded.
            File file = ImageUtils.compressImageFile(photoLists.get(i));
            // The part name carries the filename so the part is sent as a file upload
            params.put("file" + i + "\";filename=\"" + file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // The listener receives progress callbacks but does nothing with them.
        UploadProgressListener listener = new UploadProgressListener() {
            @Override
            public void onProgress(long progress, long total, int id, boolean done) {
            }
        };
        // The user token goes in as a separate argument. The upload runs on the io scheduler, and
        // results are observed on the Android main thread so the view calls below run on the UI
        // thread. This chain has no bindToLifecycle step.
        ServiceFactory.createService(BusinessApi.class, listener).uploadRepair(params, UserSession.getToken())
                .subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiObserver<ResponseBody>(view, "正在处理，请稍等") {
                    @Override
                    protected void onSuccess(ResponseBody body) {
                        try {
                            // string() reads the whole body at once and can throw the IOException
                            // handled below.
                            String str = body.string();
                            // The raw JSON is mapped onto SendProjectFixBean, whose getCode and
                            // getData drive the dialog.
                            SendProjectFixBean bean = new Gson().fromJson(str, SendProjectFixBean.class);
                            // Code 200 shows the success dialog; any other code, or a read failure,
                            // shows the fail dialog.
                            if (bean.getCode() == 200) {
                                // Only this branch passes the returned data to the view; both
                                // failure branches pass null.
                                view.showSuccessDialog(bean.getData(),"发单成功", R.drawable.ic_tip_success);
                            } else {
                                view.showSuccessDialog(null,"发单失败", R.drawable.ic_tip_fail);
                            }
                        } catch (IOException e1) {
                            e1.printStackTrace();
                            view.showSuccessDialog(null,"发单失败", R.drawable.ic_tip_fail);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // The error's own message becomes the dialog text.
                        view.showSuccessDialog(null,throwable.getMessage(), R.drawable.ic_tip_fail);
                    }
                });
    }

    /**
     * Calls fetchRepairIndex with no parameters. A non-null result goes to view.fillUserInfo; a
     * failure leaves the form unchanged.
     */
    public void loadFixTypes() {
        if (!isViewAttached()) {
            return;
        }

        ApiClient.getInstance().createService(BusinessApi.class).fetchRepairIndex()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<SendProjFixTypeBean>(view) {
                    @Override
                    protected void onSuccess(SendProjFixTypeBean entity) {
                        if (isViewAttached() && entity != null) {
                            view.fillUserInfo(entity);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {

                    }
                });
    }
    /**
     * Sends typeId as "repairTypeId" to getRepairTypeDetail. Any non-null list, including an empty
     * one, is handed to showRepairKindPicker.
     */
    public void loadFixDialogs(String typeId) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, String> params = new LinkedHashMap<>();
        params.put("repairTypeId", typeId);
        ApiClient.getInstance().createService(BusinessApi.class).getRepairTypeDetail(params)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<DialogBean>>(view) {
                    @Override
                    protected void onSuccess(List<DialogBean> entity) {
                        if (isViewAttached() && entity != null) {
                            view.showRepairKindPicker(entity);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {

                    }
                });
    }
}

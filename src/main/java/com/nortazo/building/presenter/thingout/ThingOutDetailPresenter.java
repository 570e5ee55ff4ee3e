/*
 * Runs the detail screen of a ThingOut record: loading it, rejecting it, and approving it with
 * pictures attached. loadDetail and rejectRelease send string maps through ApiClient with
 * NetworkConfig's result transformer and the activity's lifecycle binding. Approval takes two
 * steps. submitRelease turns the picture descriptions into a JSON field and builds text parts,
 * then the static agreeRelease adds one compressed file part per picture and posts the multipart
 * form through ServiceFactory, parsing the raw response itself. Reject and approve both report to
 * the activity's showSuccessDialog.
 */
package com.nortazo.building.presenter.thingout;

import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.thingout.PicDesInfo;
import com.nortazo.building.model.home.thingout.PicItemBean;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.model.home.thingout.ThingOutDetailRespBean;
import com.nortazo.building.net.progress.MultipartUtils;
import com.nortazo.building.net.progress.ServiceFactory;
import com.nortazo.building.net.progress.UploadProgressListener;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.thingout.ThingOutDetailActivity;
import com.nortazo.building.utils.ImageUtils;
import com.nortazo.building.utils.Logger;
import com.nortazo.building.utils.UserSession;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class ThingOutDetailPresenter extends BasePresenter<ThingOutDetailActivity> {

    /**
     * Debug logger tagged with the presenter's simple class name; submitRelease uses it to trace
     * each picture and the built description JSON.
     */
    Logger logger= Logger.create(getClass().getSimpleName());

    public void loadDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        ApiClient.getInstance().createService(BusinessApi.class).getThingOutDetail(params)
                .compose(NetworkConfig.<ThingOutDetailBean>httpResultTransformer())
                .compose(view.<ThingOutDetailBean>bindToLifecycle()).subscribe(new ApiObserver<ThingOutDetailBean>(view) {
            @Override
            public void onNext(ThingOutDetailBean thingOutDetailBean) {
                // The content is shown only when a record arrives; a null body hides it instead.
                if (isViewAttached()&&thingOutDetailBean!=null) {
                    view.showDetail(thingOutDetailBean);
                    view.setContentShown(true);
                }else if(isViewAttached()){
                    view.setContentShown(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                view.setContentShown(false);
            }
        });
    }

    public void rejectRelease(String roleType,String id,String remark) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("roleType", roleType);
        params.put("id", id);
        params.put("remark", remark);

        // The reply is parsed as a ThingOutDetailBean, but only its presence matters: a non-null
        // body shows the success dialog, and a null one shows nothing.
        ApiClient.getInstance().createService(BusinessApi.class).refuseThingOut(params)
                .compose(NetworkConfig.<ThingOutDetailBean>httpResultTransformer())
                .compose(view.<ThingOutDetailBean>bindToLifecycle()).subscribe(new ApiObserver<ThingOutDetailBean>(view) {
            @Override
            public void onNext(ThingOutDetailBean thingOutDetailBean) {
                if (isViewAttached()&&thingOutDetailBean!=null) {
                    view.showSuccessDialog("成功拒绝", R.drawable.ic_tip_success);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The dialog text is the throwable's own message, so what the user reads depends
                // on the exception raised upstream.
                view.showSuccessDialog(throwable.getMessage(), R.drawable.ic_tip_fail);
            }
        });
    }


    public void submitRelease(String roleType,String id,String remark, List<PicItemBean> picItemBeans) {
        if (!isViewAttached()) {
            return;
        }
        // For role "5", a null picture list stops the submission before anything is sent, and no
        // dialog is shown.
        if("5".equals(roleType)&&picItemBeans==null){
            return;
        }
        // One PicDesInfo is built per picture, in list order, so the i-th description in
        // releaseImgDesc matches the part agreeRelease names "file" + i. For two pictures the JSON
        // array has two entries, matching file0 and file1.
        List<PicDesInfo> lstPicDesInfo=new ArrayList<>();
        for(int i=0;i<picItemBeans.size();i++){
            logger.debug("","pic="+picItemBeans.get(i).getPicUrl()+"   "+picItemBeans.get(i).getPicDes());
            lstPicDesInfo.add(new PicDesInfo(picItemBeans.get(i).getPicDes()));
        }
        String releaseImgDesc=new Gson().toJson(lstPicDesInfo);
        logger.debug("","releaseImgDesc="+releaseImgDesc);

        Map<String, RequestBody> params = new HashMap<>();
        params.put("roleType", MultipartUtils.createTextBody(roleType));
        params.put("id", MultipartUtils.createTextBody(id));
        params.put("remark", MultipartUtils.createTextBody(remark));
        params.put("releaseImgDesc", MultipartUtils.createTextBody(releaseImgDesc));
        // view::showSuccessDialog adapts the activity's dialog to ResultDialog, so the static
        // uploader reports back to this screen.
        agreeRelease(view, params, picItemBeans, view::showSuccessDialog);
    }

    /**
     * Sends an approval with its pictures, for this screen and the visitor pass detail alike; the
     * outcome goes to the screen's result dialog.
     */
    public static void agreeRelease(RxAppCompatActivity screen, Map<String, RequestBody> params, List<PicItemBean> picItemBeans, final ResultDialog result) {
        // The map passed in is changed in place: each picture is compressed by ImageUtils and
        // added under an indexed key next to the text parts.
        for (int i = 0; i < picItemBeans.size(); i++) {
            // Example: for index 0 and a compressed file named photo.jpg, the key is
            // file0";filename="photo.jpg.
            File file = ImageUtils.compressImageFile(picItemBeans.get(i).getPicUrl());
            // the part key carries the file name into the multipart header
            params.put("file" + i + "\";filename=\"" + file.getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), file));
        }
        // The threads are set by hand, with the request on io and results on the main thread.
        // Being static, the method has no view to bind a lifecycle to.
        ServiceFactory.createService(BusinessApi.class, new UploadProgressListener() {
            @Override
            public void onProgress(long bytesWritten, long contentLength, int currentProgress, boolean done) {

            }
        }).agreeThingOut(params, UserSession.getToken()).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiObserver<ResponseBody>(screen, "正在处理，请稍等") {
            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // A response code of 200 shows the success text; any other code shows the
                    // server's msg with the failure icon.
                    String rspStr=responseBody.string();
                    ThingOutDetailRespBean thingOutDetailRespBean=new Gson().fromJson(rspStr,ThingOutDetailRespBean.class);
                    if(thingOutDetailRespBean.getCode()==200){
                        result.show("操作成功", R.drawable.ic_tip_success);
                    }else{
                        result.show(thingOutDetailRespBean.getMsg(), R.drawable.ic_tip_fail);
                    }
                } catch (IOException e) {
                    // A failed body read still ends in a failure dialog, carrying the exception's
                    // message.
                    e.printStackTrace();
                    result.show(e.getMessage(), R.drawable.ic_tip_fail);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // Stream errors show a fixed failure text rather than the throwable's message,
                // unlike rejectRelease.
                result.show("操作失败", R.drawable.ic_tip_fail);
            }
        });
    }

    /**
     * The screen's result dialog: a message and its icon.
     */
    public interface ResultDialog {
        /**
         * icon is a drawable resource id such as R.drawable.ic_tip_success.
         */
        void show(String message, int icon);
    }
}

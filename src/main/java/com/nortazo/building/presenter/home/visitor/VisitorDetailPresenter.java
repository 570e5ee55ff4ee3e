/*
 * Serves the pass detail screen through the VisitorDetailView methods. It loads a pass, records a
 * gate check, and approves or rejects a pending pass. Loading only shows or hides the content. The
 * other three actions end in the screen's result dialog, either through ResultObserver or, for
 * approval, through ThingOutDetailPresenter.agreeRelease with showResult as the callback. Passes
 * use the goods-release endpoints and beans, so the ids, roles and apply types here are those of
 * release records.
 */
package com.nortazo.building.presenter.home.visitor;

import com.google.gson.Gson;
import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.thingout.PicDesInfo;
import com.nortazo.building.model.home.thingout.PicItemBean;
import com.nortazo.building.model.home.thingout.ThingOutDetailBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.net.progress.MultipartUtils;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.presenter.thingout.ThingOutDetailPresenter;
import com.nortazo.building.ui.home.visitor.VisitorDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Presenter for one electronic pass: it loads the pass, records the gate check, and approves or
 * rejects a pending pass.
 */
public class VisitorDetailPresenter extends BasePresenter<VisitorDetailActivity> implements VisitorDetailView {

    @Override
    public void getDetail(String id, int isScan) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        // isScan is sent as text next to the id; the caller chooses its value and nothing here
        // checks it.
        params.put("isScan", String.valueOf(isScan));
        ApiClient.getInstance().createService(BusinessApi.class).getThingOutDetail(params)
                .compose(NetworkConfig.<ThingOutDetailBean>httpResultTransformer())
                .compose(view.<ThingOutDetailBean>bindToLifecycle()).subscribe(new ApiObserver<ThingOutDetailBean>(view) {
            @Override
            protected void onSuccess(ThingOutDetailBean bean) {
                // A null bean leaves the screen as it was; only a failure hides the content.
                if (isViewAttached() && bean != null) {
                    view.setContentShown(true);
                    view.showDetail(bean);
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
     * The gate check of a pass: status "1" lets the visitor through, "2" turns them away.
     */
    @Override
    public void auditPass(String id, String status, String content) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        params.put("status", status);
        params.put("content", content);
        // Status and content go to the server exactly as given. The call differs from a rejection
        // only in its endpoint and its success text.
        ApiClient.getInstance().createService(BusinessApi.class).auditVisitorPass(params)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(view.<Object>bindToLifecycle()).subscribe(new ResultObserver<Object>("操作成功"));
    }

    @Override
    public void rejectRelease(String roleType, String id, String remark, String roleId, int applyType) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("roleType", roleType);
        params.put("id", id);
        params.put("remark", remark);
        params.put("roleId", roleId);
        params.put("applyType", String.valueOf(applyType));
        ApiClient.getInstance().createService(BusinessApi.class).refuseThingOut(params)
                .compose(NetworkConfig.<ThingOutDetailBean>httpResultTransformer())
                .compose(view.<ThingOutDetailBean>bindToLifecycle()).subscribe(new ResultObserver<ThingOutDetailBean>("成功拒绝"));
    }

    /**
     * Goes out like the goods release approval: the i-th description of releaseImgDesc belongs to
     * part "file"+i.
     */
    @Override
    public void approveRelease(String roleType, String id, String remark, List<PicItemBean> pics, String roleId, int applyType) {
        if (!isViewAttached()) {
            return;
        }
        // There is one description per picture, kept in list order so that index i here matches
        // part file i. An empty pics list sends an empty JSON array.
        List<PicDesInfo> picDesInfos = new ArrayList<>();
        for (int i = 0; i < pics.size(); i++) {
            picDesInfos.add(new PicDesInfo(pics.get(i).getPicDes()));
        }
        // The parameters are multipart text parts rather than a string map because agreeRelease
        // sends them together with the picture parts. The parts are looked up by name, so their
        // order does not matter.
        Map<String, RequestBody> params = new HashMap<>();
        params.put("roleType", MultipartUtils.createTextBody(roleType));
        params.put("id", MultipartUtils.createTextBody(id));
        params.put("remark", MultipartUtils.createTextBody(remark));
        params.put("roleId", MultipartUtils.createTextBody(roleId));
        params.put("applyType", MultipartUtils.createTextBody(String.valueOf(applyType)));
        // For two pictures this is a JSON array of two PicDesInfo objects, each built only from
        // that picture's description.
        params.put("releaseImgDesc", MultipartUtils.createTextBody(new Gson().toJson(picDesInfos)));
        // Building the request and its file parts is left to agreeRelease. The screen's showResult
        // is handed over as the callback for the outcome.
        ThingOutDetailPresenter.agreeRelease(view, params, pics, view::showResult);
    }

    /**
     * Shows the outcome of an action in the result dialog.
     */
    private class ResultObserver<T> extends ApiObserver<T> {
        /**
         * Fixed text for the success dialog; on failure the exception's message is shown instead.
         */
        private final String successText;

        ResultObserver(String successText) {
            // Uses the one-argument constructor, so no loading dialog appears. The view passed in
            // is the presenter's screen at the time the observer is created.
            super(view);
            this.successText = successText;
        }

        @Override
        protected void onSuccess(T t) {
            if (isViewAttached()) {
                view.showResult(successText, R.drawable.ic_tip_success);
            }
        }

        @Override
        protected void onFailure(Throwable e) {
            if (isViewAttached()) {
                view.showResult(e.getMessage(), R.drawable.ic_tip_fail);
            }
        }
    }
}

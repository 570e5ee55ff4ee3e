/*
 * Backs the move-out approval detail screen. It loads one record by emigId, sends an approval
 * outcome, asks the server which audit action applies, and saves an extra record note. Each method
 * returns without a request when no view is attached or the id argument is empty; otherwise it
 * posts a string map through BusinessApi with the shared result transformer and lifecycle binding.
 * Results come back to the activity through bindDetail, showResultDialog, onAuditChoice and
 * onPassClickLoad.
 */
package com.nortazo.building.presenter.enterpriseout;

import android.text.TextUtils;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutDetailBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutDetailActivity;
import com.nortazo.building.utils.ErrorUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnterpriseOutDetailPresenter extends BasePresenter<EnterpriseOutDetailActivity> {
    /**
     * Load detail.
     *
     * @param emigId the emig id
     */
    public void loadDetail(String emigId) {
        if (!isViewAttached() || TextUtils.isEmpty(emigId)) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("emigId", emigId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getEmigInfo(options)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseOutDetailBean>(view) {
                    @Override
                    protected void onSuccess(EnterpriseOutDetailBean bean) {
                        // A null detail and any load failure both leave the screen unchanged.
                        if (isViewAttached() && bean != null) {
                            view.bindDetail(bean);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Handle outcome.
     *
     * @param emigId the enter id
     * @param virId  the reason
     * @param reason the res on type
     */
    public void handleOutcome(String emigId, String virId, String reason) {
        if (!isViewAttached() || TextUtils.isEmpty(emigId)) {
            return;
        }
        // The arguments are mapped onto keys exactly as written: virId is sent as reason, emigId
        // as enterId and reason as resonType. Callers must therefore pass their values in that
        // order.
        Map<String, String> options = new LinkedHashMap<>();
        options.put("reason", virId);
        options.put("enterId", emigId);
        options.put("resonType", reason);
        ApiClient.getInstance().createService(BusinessApi.class)
                .optionEnterpriseOrder(options)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object o) {
                        if (isViewAttached()) {
                            view.showResultDialog("处理成功！", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // ErrorUtils.isValidResponse decides the dialog from the error message.
                        // When it returns false, the failure is shown with the success text and
                        // icon; only when it returns true is the failure text shown.
                        if (!ErrorUtils.isValidResponse(e.getMessage())) {
                            view.showResultDialog("处理成功！", R.drawable.ic_tip_success);
                        } else {
                            view.showResultDialog("处理失败！", R.drawable.ic_tip_fail);
                        }
                    }
                });
    }

    /**
     * Sends enterId and the numeric type as text, so type 3 becomes "3". The server's string
     * answer is handed back together with the same type, so the view can tell which request it
     * belongs to.
     */
    public void loadRecordType(String enterId, final int type) {
        if (!isViewAttached() || TextUtils.isEmpty(enterId)) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("enterId", enterId);
        options.put("type", type + "");
        ApiClient.getInstance().createService(BusinessApi.class)
                .isPowerButton(options)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()) {
                            view.onAuditChoice(s, type);
                        }
                    }

                    // A failure is ignored, so onAuditChoice is not called and the view gets no
                    // answer.
                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Saves a free-text record against emigId. The record itself is not checked, so an empty note
     * is still sent.
     */
    public void submitOtherRecord(String emigId, String record) {
        if (!isViewAttached() || TextUtils.isEmpty(emigId)) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("emigId", emigId);
        options.put("otherRecord", record);
        ApiClient.getInstance().createService(BusinessApi.class)
                .updateEmigByOtherRecord(options)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()) {
                            // On success the view reloads the detail. A failure that
                            // ErrorUtils does not treat as a valid response gets the same
                            // treatment, and any other failure is silently ignored.
                            view.onPassClickLoad();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (!ErrorUtils.isValidResponse(e.getMessage())) {
                            view.onPassClickLoad();
                        }
                    }
                });
    }
}

/*
 * Both methods return at once when no view is attached, then send a string parameter request
 * through BusinessApi and the shared result transformer, bound to the view's lifecycle. Loading
 * decides whether the screen may be edited, while submitting reports either outcome in the audit
 * dialog.
 */
package com.nortazo.building.mvp.presenter.decoration;

import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.decoration.DecorationDetailBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.decoration.DecorationDetailActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Presenter for one decoration application: it loads it and submits the audit result ("1"
 * agree, "2" disagree) with the audit opinion.
 */
public class DecorationDetailPresenter extends BasePresenter<DecorationDetailActivity> {

    public void loadDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        ApiClient.getInstance().createService(BusinessApi.class).getDecorationDetail(params)
                .compose(NetworkConfig.<DecorationDetailBean>httpResultTransformer())
                .compose(view.<DecorationDetailBean>bindToLifecycle()).subscribe(new ApiObserver<DecorationDetailBean>(view) {
            @Override
            protected void onSuccess(DecorationDetailBean bean) {
                if (isViewAttached()) {
                    // Editing is switched on before showDetail runs, so the detail is drawn with
                    // editing already enabled.
                    view.setEditable(true);
                    view.showDetail(bean);
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (isViewAttached()) {
                    // Only editing is switched off here; showDetail is not called, so whatever the
                    // screen showed before stays.
                    view.setEditable(false);
                }
            }
        });
    }

    public void submitAudit(String id, String auditResult, String auditOpinion) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        // The result is sent exactly as passed, with no check on its value here.
        params.put("auditResult", auditResult);
        params.put("auditOpinion", auditOpinion);
        ApiClient.getInstance().createService(BusinessApi.class).auditDecoration(params)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(view.<Object>bindToLifecycle()).subscribe(new ApiObserver<Object>(view) {
            @Override
            protected void onSuccess(Object o) {
                if (isViewAttached()) {
                    // A fixed success text with the success icon; the reply's payload is not used.
                    view.showAuditDialog("审核成功", R.drawable.ic_tip_success);
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (isViewAttached()) {
                    // The failure's message, which may be null, goes into the same dialog with the
                    // fail icon.
                    view.showAuditDialog(e.getMessage(), R.drawable.ic_tip_fail);
                }
            }
        });
    }
}

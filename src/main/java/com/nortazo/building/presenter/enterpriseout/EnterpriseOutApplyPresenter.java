/*
 * Drives the enterprise move-out application screen. One call fetches a list of DialogBean
 * choices, which the view shows as floor choices, and the other posts the filled-in form and
 * reports the result in a dialog. Both requests go through BusinessApi with NetworkConfig's result
 * transformer and are bound to the activity lifecycle. Each returns at once, without a request,
 * when no view is attached.
 */
package com.nortazo.building.presenter.enterpriseout;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutApplyActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EnterpriseOutApplyPresenter extends BasePresenter<EnterpriseOutApplyActivity> {

    /**
     * Load dialogs.
     */
    public void loadDialogs() {
        if (!isViewAttached()) {
            return;
        }
        // The list request sends an empty option map, so the server gets no filter parameters.
        LinkedHashMap<String, String> options = new LinkedHashMap<>();

        ApiClient.getInstance().createService(BusinessApi.class)
                .getBuildList(options)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<DialogBean>>(view) {
                    @Override
                    protected void onSuccess(List<DialogBean> dialogBeans) {
                        // A null list is dropped without calling the view. Attachment is checked
                        // again here because the view may have detached while the request ran.
                        if (isViewAttached() && dialogBeans != null) {
                            view.showFloorChoices(dialogBeans);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Submit apply.
     *
     * @param orgId     the org id
     * @param virId     the vir id
     * @param applyName the apply name
     * @param applyTel  the apply tel
     * @param email     the email
     */
    public void submitApply(String orgId, String virId, String applyName, String applyTel, String email) {
        if (!isViewAttached()) {
            return;
        }
        // All five fields are sent under fixed keys, and none of the arguments is checked for
        // empty here, so the view must validate the form before calling.
        Map<String, String> options = new LinkedHashMap<>();
        options.put("orgId", orgId);
        options.put("virId", virId);
        options.put("applyName", applyName);
        options.put("applyTel", applyTel);
        options.put("email", email);
        ApiClient.getInstance().createService(BusinessApi.class)
                .saveEmigration(options)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object o) {
                        if (isViewAttached()) {
                            view.showResultDialog("申请迁出成功", R.drawable.ic_tip_success);
                        }
                    }

                    // Every failure, whatever its cause, shows the same fixed failure text with
                    // the fail icon.
                    @Override
                    protected void onFailure(Throwable e) {
                        if (isViewAttached()) {
                            view.showResultDialog("申请迁出失败", R.drawable.ic_tip_fail);
                        }
                    }
                });
    }
}

/*
 * Backs the enterprise-entry detail activity: loadDetail fetches one entry by enterId and type,
 * and submitStatus posts a status decision with a message, signing time and contract expiry time.
 * Both skip the request when no view is attached or enterId is empty. The load toggles whether the
 * content area is shown, while the submit always ends in a confirm dialog whose text and icon mark
 * success or failure.
 */
package com.nortazo.building.enterprisein.presenter;

import android.text.TextUtils;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.enterprisein.EnterpriseInDetailBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInDetailActivity;
import com.nortazo.building.utils.ErrorUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnterpriseInDetailPresenter extends BasePresenter<EnterpriseInDetailActivity> {

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so neither reaches the server.
     */
    public void loadDetail(String enterId, String type) {
        if (!isViewAttached() || TextUtils.isEmpty(enterId))
            return;

        // type is passed through unchecked and may be null.
        Map<String, String> optionMap = new LinkedHashMap<>();
        optionMap.put("enterId", enterId);
        optionMap.put("type", type);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getEnterpriseInfo(optionMap)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseInDetailBean>(view) {
                    @Override
                    protected void onSuccess(EnterpriseInDetailBean data) {
                        // The content is shown only when there is data to show; a null body or a
                        // failure hides it.
                        if (isViewAttached()) {
                            if (data != null) {
                                view.showDetail(data);
                                // showDetail runs before the content is revealed, so the fields
                                // are filled when they become visible.
                                view.setContentShown(true);
                            } else {
                                view.setContentShown(false);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // A failed load hides the content, the same as an empty body.
                        if (isViewAttached()) {
                            view.setContentShown(false);
                        }
                    }
                });
    }

    /**
     * Posts the decision fields as one form map; the date strings are sent in whatever format the
     * caller supplies.
     */
    public void submitStatus(String enterId, String optionMsg, String status, String type, String signingTime, String contExpireTime) {
        if (!isViewAttached() || TextUtils.isEmpty(enterId))
            return;

        Map<String, String> optionMap = new LinkedHashMap<>();
        optionMap.put("optionMsg", optionMsg);
        optionMap.put("enterId", enterId);
        optionMap.put("status", status);
        optionMap.put("type", type);
        optionMap.put("signingTime", signingTime);
        optionMap.put("contExpireTime", contExpireTime);

        ApiClient.getInstance().createService(BusinessApi.class)
                .optionEnterpriseOrder(optionMap)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    // Any success body is ignored; only the fact of success is reported.
                    @Override
                    protected void onSuccess(Object data) {
                        if (isViewAttached()) {
                            view.showConfirmDialog("处理成功！", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // An error whose message does not pass the check still counts as success
                        if (!ErrorUtils.isValidResponse(throwable.getMessage())) {
                            view.showConfirmDialog("处理成功！", R.drawable.ic_tip_success);
                        } else {
                            view.showConfirmDialog("处理失败！", R.drawable.ic_tip_fail);
                        }
                    }
                });
    }
}

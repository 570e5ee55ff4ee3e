/*
 * Runs the air-conditioner application form: it searches companies, loads the rooms and area for a
 * chosen company account, and submits the filled-in application. Each call first checks that a
 * view is attached, puts its parameters into an ordered string map and calls a BusinessApi
 * endpoint. The response is unwrapped with httpResultTransformer and the subscription is bound to
 * the activity lifecycle. A non-null result then goes to one view callback. In all three methods
 * onError has an empty body and does not call super, so a failed request leaves the form as it
 * was.
 */
package com.nortazo.building.airconditioner.presenter;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.airconditioner.AireApplyBean;
import com.nortazo.building.model.home.airconditioner.SelectCampanyBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.airconditioner.AddAireConditionerActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddAirConditionerPresenter extends BasePresenter<AddAireConditionerActivity> {


    /**
     * The search text arrives as companyId and is sent under the key "companyName". Matching
     * companies go to view.chooseCompany.
     */
    public void loadCompanies(final String companyId) {
        // The guard must come before building the request, because view is dereferenced for
        // bindToLifecycle.
        if (!isViewAttached()){
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("companyName", companyId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .selectAirCompany(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<EnterpriseOutCompanyBean>>(view) {
                    @Override
                    protected void onSuccess(List<EnterpriseOutCompanyBean> enterpriseOutCompanyBeans) {
                        // The reply can arrive after the activity has detached, so attachment is
                        // checked again here. A null list leads to no callback.
                        if (isViewAttached() && enterpriseOutCompanyBeans != null) {
                            view.chooseCompany(enterpriseOutCompanyBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * The chosen company id is sent as "virtualId" together with virAccountId. The reply goes to
     * view.onCampanySelected.
     */
    public void loadSelectedCompany( final String companyId, final String virAccountId){
        if (!isViewAttached()){
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("virtualId", companyId);
        map.put("virAccountId", virAccountId);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getRoomsAndArea(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<SelectCampanyBean>(view) {
                    @Override
                    protected void onSuccess(SelectCampanyBean selectCampanyBeans) {
                        if (isViewAttached() && selectCampanyBeans != null) {
                            view.onCampanySelected(selectCampanyBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Sends all eleven fields as strings. startTime and endTime are renamed to useStartTime and
     * useEndTime. On success the returned bean goes to view.startSubmitPage.
     */
    public void submitApply(String floorId, String roomNos, String roomNames, String applyArea, String startTime, String endTime, String applyUser, String applyTel, String virtualId, String virAccountId, String billSource) {
        if (!isViewAttached()){
            return;
        }
        // LinkedHashMap keeps the parameters in the order they are put in.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("floorId", floorId);
        map.put("roomNos", roomNos);
        map.put("roomNames", roomNames);
        map.put("applyArea", applyArea);
        map.put("useStartTime", startTime);
        map.put("useEndTime", endTime);
        map.put("applyUser", applyUser);
        map.put("applyTel", applyTel);
        map.put("virtualId", virtualId);
        map.put("virAccountId", virAccountId);
        map.put("billSource", billSource);
        ApiClient.getInstance().createService(BusinessApi.class)
                .applyAir(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<AireApplyBean>(view) {
                    @Override
                    protected void onSuccess(AireApplyBean airApplyBeans) {
                        if (isViewAttached() && airApplyBeans != null) {
                            view.startSubmitPage(airApplyBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}

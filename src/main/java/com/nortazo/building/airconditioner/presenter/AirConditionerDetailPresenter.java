/*
 * Backs the bill detail screen: it loads one bill and lets the user audit or cancel it. Loading
 * the detail switches the content between shown and hidden. Auditing and cancelling each end in a
 * finish dialog. That dialog shows either a fixed success text with the success icon or the
 * error's message with the fail icon. Both actions send the bill's current status as a decimal
 * string, so 3 becomes "3".
 */
package com.nortazo.building.airconditioner.presenter;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.airconditioner.AireConditionerDetailBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.airconditioner.AirConditionerDetailActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class AirConditionerDetailPresenter extends BasePresenter<AirConditionerDetailActivity> {

    /**
     * Loads one bill's detail; the content is shown only when a detail arrived.
     */
    public void loadDetail(String id){
        if (!isViewAttached()){
            return;
        }
        ApiClient.getInstance().createService(BusinessApi.class)
                .getAirDetail(id)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<AireConditionerDetailBean>(view) {
                    @Override
                    protected void onSuccess(AireConditionerDetailBean aireConditionerDetailBeans) {
                        if (isViewAttached() && aireConditionerDetailBeans != null) {
                            view.showDetail(aireConditionerDetailBeans);
                            view.setContentShown(true);
                        } else if (isViewAttached()){
                            view.setContentShown(false);
                        }
                    }

                    // A failed request hides the content, the same as an empty reply.
                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            view.setContentShown(false);
                        }
                    }
                });
    }


    /**
     * The int status is sent as currentBillStatus. status, description and receiver go out as
     * auditResult, auditOpinion and switchUserId.
     */
    public void auditBill(String billId, int billStatus, String status, String description, String receiver){
        if (!isViewAttached()){
            return;
        }
        Map<String,String> map=new LinkedHashMap<>();
        map.put("billId",billId);
        map.put("currentBillStatus",String.valueOf(billStatus));
        map.put("auditResult",status);
        map.put("auditOpinion",description);
        map.put("switchUserId",receiver);

        // The observer here gets the extra arguments true and false, which the observer in
        // cancelBill does not get.
        ApiClient.getInstance().createService(BusinessApi.class)
                .auditAir(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view,true,false) {

                    @Override
                    protected void onSuccess(Object projectFixEvaluateResponseBean) {
                        if (isViewAttached()){
                            view.showFinishDialog("处理成功",R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            // The error text comes straight from the throwable's message.
                            view.showFinishDialog(e.getMessage(),R.drawable.ic_tip_fail);
                        }
                    }
                });
    }

    /**
     * Sends the bill id, its current status as a string and the reason under "cancelReason".
     */
    public void cancelBill(String billId, int billStatus,String description) {
        if (!isViewAttached()){
            return;
        }
        Map<String,String> map=new LinkedHashMap<>();
        map.put("billId",billId);
        map.put("currentBillStatus",String.valueOf(billStatus));
        map.put("cancelReason",description);
        ApiClient.getInstance().createService(BusinessApi.class)
                .cancelAir(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object projectFixEvaluateResponseBean) {
                        if (isViewAttached()){
                            view.showFinishDialog("取消成功",R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()){
                            view.showFinishDialog(e.getMessage(),R.drawable.ic_tip_fail);
                        }
                    }
                });

    }
}

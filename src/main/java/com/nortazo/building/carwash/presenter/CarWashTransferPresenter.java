/*
 * Backs the car-wash transfer activity, which needs two lookup lists before a transfer can be
 * sent: the slip reasons from loadDialogs and the wash staff from loadEmployees. transferOrder
 * then posts the order id, chosen reason, remark and target staff user as one form map. Every call
 * runs through the shared result transformer and the activity's lifecycle binding; the lookups
 * feed showReasons and showEmploys, and the transfer outcome goes to showResultDialog with a
 * success or fail icon.
 */
package com.nortazo.building.carwash.presenter;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.carwashing.CarWashEmployBean;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.carwashing.CarWashTransferActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CarWashTransferPresenter extends BasePresenter<CarWashTransferActivity> {

    /**
     * Loads the selectable slip reasons; a null list or a failure leaves the reason picker empty,
     * with no message.
     */
    public void loadDialogs() {
        if (!isViewAttached())
            return;

        ApiClient.getInstance().createService(BusinessApi.class)
                .getSlipReason()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<DialogBean>>(view) {
                    @Override
                    protected void onSuccess(List<DialogBean> data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                view.showReasons(data);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Same staff endpoint as the dispatch screen, but results go to showEmploys on this activity.
     */
    public void loadEmployees() {
        if (!isViewAttached())
            return;

        ApiClient.getInstance().createService(BusinessApi.class)
                .getWashCarService()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<CarWashEmployBean>>(view) {
                    @Override
                    protected void onSuccess(List<CarWashEmployBean> data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                view.showEmploys(data);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Sends the four values under fixed keys; the values are not checked here, so empty or null
     * ones are posted as given.
     */
    public void transferOrder(String id, String slipReason, String remark, String slipUserId) {
        if (!isViewAttached())
            return;

        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("slipReason", slipReason);
        map.put("remark", remark);
        map.put("slipUserId", slipUserId);

        ApiClient.getInstance().createService(BusinessApi.class)
                .transferWashBill(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (isViewAttached()) {
                            view.showResultDialog("转单成功", R.drawable.ic_tip_zhaun_success);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // A failure shows the fail dialog; unlike the enterprise screens, no error
                        // message check turns it into success.
                        view.showResultDialog("转单失败", R.drawable.ic_tip_zhaun_fail);
                    }
                });
    }
}

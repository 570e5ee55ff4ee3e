/*
 * Backs the car-wash dispatch activity: it fetches the list of wash staff and then assigns an
 * order to one of them. loadEmployees fills the picker through showEmployees, and dispatchOrder
 * reports its outcome as a dialog with a success or fail icon. Both calls pass through the shared
 * result transformer and the activity's lifecycle binding.
 */
package com.nortazo.building.carwash.presenter;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.carwashing.CarWashEmployBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.carwashing.CarWashDispatchActivity;

import java.util.List;

public class CarWashDispatchPresenter extends BasePresenter<CarWashDispatchActivity> {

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
                            // A null list is ignored rather than shown as empty.
                            if (data != null) {
                                view.showEmployees(data);
                            }
                        }
                    }

                    // Failures are dropped without feedback, leaving the staff list unfilled.
                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Takes the order and the chosen staff user; both go to the API as separate arguments rather
     * than a form map.
     */
    public void dispatchOrder(String orderId, String userId) {
        if (!isViewAttached())
            return;

        ApiClient.getInstance().createService(BusinessApi.class)
                .dispatchWashOrder(orderId, userId)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (isViewAttached()) {
                            view.showErrorDialog("派单成功", R.drawable.ic_tip_zhaun_success);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showErrorDialog("派单失败", R.drawable.ic_tip_zhaun_fail);
                    }
                });
    }
}

/*
 * Backs the car-wash order detail activity: it loads one order by id, cancels an order, or updates
 * an order's type, parking space and key space. Each method builds a BusinessApi call, passes it
 * through the shared HTTP result transformer and the activity's lifecycle binding, then reports
 * back to the activity through an ApiObserver. A loaded bean goes to showDetail, while cancel and
 * update outcomes are shown as a dialog with a success or fail icon.
 */
package com.nortazo.building.carwash.presenter;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.carwashing.CarWashDetailBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.carwashing.CarWashDetailActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class CarWashDetailPresenter extends BasePresenter<CarWashDetailActivity> {

    /**
     * Returns early without a view because the chain itself calls view.bindToLifecycle and hands
     * view to the observer.
     */
    public void loadDetail(String id) {
        if (!isViewAttached())
            return;

        ApiClient.getInstance().createService(BusinessApi.class)
                .getWashOrderInfo(id)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<CarWashDetailBean>(view) {
                    @Override
                    protected void onSuccess(CarWashDetailBean data) {
                        if (isViewAttached()) {
                            // A null body is ignored, so the screen keeps whatever it already
                            // shows.
                            if (data != null) {
                                view.showDetail(data);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        // Any load failure closes the detail screen instead of leaving it empty.
                        view.finish();
                    }
                });
    }

    /**
     * Only a dialog reports the result; this method does not reload the detail afterwards.
     */
    public void cancelOrder(String id) {
        if (!isViewAttached())
            return;

        ApiClient.getInstance().createService(BusinessApi.class)
                .cancelWashOrder(id)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (isViewAttached()) {
                            view.showErrorDialog("取消成功", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showErrorDialog("取消失败", R.drawable.ic_tip_fail);
                    }
                });
    }

    /**
     * Sends all four fields under fixed keys; a null argument is still put in the map as a null
     * value.
     */
    public void submitDetail(String id, String type, String parkSpace, String keySpace) {
        if (!isViewAttached())
            return;

        Map<String, String> map = new LinkedHashMap<>();
        map.put("id", id);
        map.put("type", type);
        map.put("parkSpace", parkSpace);
        map.put("keySpace", keySpace);

        ApiClient.getInstance().createService(BusinessApi.class)
                .updateWashOrder(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (isViewAttached()) {
                            view.showErrorDialog("操作成功", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                        view.showErrorDialog("操作失败", R.drawable.ic_tip_fail);
                    }
                });
    }
}

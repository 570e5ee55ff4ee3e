package com.nortazo.building.presenter.home.flashdelivery;

import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryDetailBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.flashdelivery.FlashDeliveryDetailActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Presenter for one courier order: it loads the order, accepts it and confirms its delivery.
 */
public class FlashDeliveryPresenter extends BasePresenter<FlashDeliveryDetailActivity> {

    public void loadDetail(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        view.updateLoadingView(true);
        ApiClient.getInstance().createService(BusinessApi.class).getFlashDeliveryDetail(params)
                .compose(NetworkConfig.<FlashDeliveryDetailBean>httpResultTransformer())
                .compose(view.<FlashDeliveryDetailBean>bindToLifecycle()).subscribe(new ApiObserver<FlashDeliveryDetailBean>(view) {
            @Override
            protected void onSuccess(FlashDeliveryDetailBean bean) {
                if (isViewAttached()) {
                    view.bindDetail(bean);
                    view.updateLoadingView(false);
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (isViewAttached()) {
                    view.updateLoadingView(false);
                }
            }
        });
    }

    public void acceptOrder(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        ApiClient.getInstance().createService(BusinessApi.class).takeFlashOrder(params)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(view.<Object>bindToLifecycle()).subscribe(new ResultObserver("接单成功"));
    }

    public void confirmDelivery(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        ApiClient.getInstance().createService(BusinessApi.class).confirmFlashDelivery(params)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(view.<Object>bindToLifecycle()).subscribe(new ResultObserver("已确认送达"));
    }

    /**
     * Shows the outcome in the result dialog, whose confirm reloads the order.
     */
    private class ResultObserver extends ApiObserver<Object> {
        private final String successText;

        ResultObserver(String successText) {
            super(view);
            this.successText = successText;
        }

        @Override
        protected void onSuccess(Object o) {
            if (isViewAttached()) {
                view.showCodeDialog(successText, R.drawable.ic_tip_success);
            }
        }

        @Override
        protected void onFailure(Throwable e) {
            if (isViewAttached()) {
                view.showCodeDialog(e.getMessage(), R.drawable.ic_tip_fail);
            }
        }
    }
}

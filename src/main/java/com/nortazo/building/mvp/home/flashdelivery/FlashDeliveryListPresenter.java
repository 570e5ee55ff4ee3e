package com.nortazo.building.mvp.home.flashdelivery;

import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryListBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.flashdelivery.FlashDeliveryListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Presenter for the courier's order list: pages of 20 of one status, filtered by building and
 * seller; it also takes an order and confirms a delivery.
 */
public class FlashDeliveryListPresenter extends BasePresenter<FlashDeliveryListActivity> {

    public void getFlashDeliveryList(int page, String status, String buildId, String saleId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("status", status);
        params.put("buildId", buildId == null ? "" : buildId);
        params.put("saleId", saleId == null ? "" : saleId);
        ApiClient.getInstance().createService(BusinessApi.class).getFlashDeliveryList(params)
                .compose(NetworkConfig.<FlashDeliveryListBean>httpResultTransformer())
                .compose(view.<FlashDeliveryListBean>bindToLifecycle()).subscribe(new ApiObserver<FlashDeliveryListBean>(view) {
            @Override
            protected void onSuccess(FlashDeliveryListBean bean) {
                if (isViewAttached()) {
                    view.showList(bean);
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (isViewAttached()) {
                    view.showList(null);
                }
            }
        });
    }

    public void takeOrder(String orderId) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        ApiClient.getInstance().createService(BusinessApi.class).takeFlashOrder(params)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(view.<Object>bindToLifecycle()).subscribe(new ResultObserver("接单成功"));
    }

    public void confirmDelivered(String orderId) {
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
     * Shows the outcome in the result dialog, whose confirm reloads the list.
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
                view.showRefreshDialog(successText, R.drawable.ic_tip_success);
            }
        }

        @Override
        protected void onFailure(Throwable e) {
            if (isViewAttached()) {
                view.showRefreshDialog(e.getMessage(), R.drawable.ic_tip_fail);
            }
        }
    }
}

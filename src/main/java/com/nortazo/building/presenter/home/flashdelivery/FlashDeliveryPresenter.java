/*
 * Drives the courier order detail screen. loadDetail fetches the order by id and binds it to the
 * screen. Accepting and confirming delivery both go through FlashDeliveryListPresenter.orderAction
 * with this screen as the view. Every method checks that a view is attached before starting, and
 * every callback checks again because the request may finish after the screen has detached.
 */
package com.nortazo.building.presenter.home.flashdelivery;

import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryDetailBean;
import com.nortazo.building.mvp.home.flashdelivery.FlashDeliveryListPresenter;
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
        // The loading state is switched on here and switched off in both callbacks, so any new
        // exit path must clear it as well.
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
        if (isViewAttached()) {
            // The boolean selects the action: false accepts the order and true confirms delivery.
            // The screen's showCodeDialog is handed over as the callback.
            FlashDeliveryListPresenter.orderAction(view, orderId, false, view::showCodeDialog);
        }
    }

    public void confirmDelivery(String orderId) {
        if (isViewAttached()) {
            FlashDeliveryListPresenter.orderAction(view, orderId, true, view::showCodeDialog);
        }
    }
}

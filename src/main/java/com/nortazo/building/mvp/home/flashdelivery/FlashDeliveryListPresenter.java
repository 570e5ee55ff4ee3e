/*
 * Every request here is built as a string parameter map, sent through the BusinessApi service and
 * the shared result transformer, and tied to the screen's lifecycle before an ApiObserver handles
 * it. The instance methods first require an attached view, then either report the list to it or
 * hand the order action to the static orderAction, which any RxAppCompatActivity with a
 * ResultDialog can call.
 */
package com.nortazo.building.mvp.home.flashdelivery;

import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.flashdelivery.FlashDeliveryListBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.flashdelivery.FlashDeliveryListActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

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
        // The page is sent as given, with a fixed size of 20; for page 3 the map holds pageNo "3"
        // and pageSize "20".
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("status", status);
        // A null building or seller id is sent as an empty string rather than being dropped from
        // the map.
        params.put("buildId", buildId == null ? "" : buildId);
        params.put("saleId", saleId == null ? "" : saleId);
        ApiClient.getInstance().createService(BusinessApi.class).getFlashDeliveryList(params)
                .compose(NetworkConfig.<FlashDeliveryListBean>httpResultTransformer())
                .compose(view.<FlashDeliveryListBean>bindToLifecycle()).subscribe(new ApiObserver<FlashDeliveryListBean>(view) {
            @Override
            protected void onSuccess(FlashDeliveryListBean bean) {
                // The view can detach while the request is in flight, so attachment is checked
                // again before use.
                if (isViewAttached()) {
                    view.showList(bean);
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (isViewAttached()) {
                    // Failure is reported as a null list, so showList must accept null.
                    view.showList(null);
                }
            }
        });
    }

    public void takeOrder(String orderId) {
        if (isViewAttached()) {
            // false selects takeFlashOrder, and the method reference passes the view's
            // showRefreshDialog as the ResultDialog.
            orderAction(view, orderId, false, view::showRefreshDialog);
        }
    }

    public void confirmDelivered(String orderId) {
        if (isViewAttached()) {
            orderAction(view, orderId, true, view::showRefreshDialog);
        }
    }

    /**
     * Takes an order, or confirms its delivery, for the order list and the order screen alike;
     * the screen shows the outcome in its result dialog.
     */
    public static void orderAction(RxAppCompatActivity screen, String orderId, final boolean delivered, final ResultDialog dialog) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("orderId", orderId);
        // One service instance serves both calls; delivered chooses confirmFlashDelivery when true
        // and takeFlashOrder when false.
        BusinessApi api = ApiClient.getInstance().createService(BusinessApi.class);
        (delivered ? api.confirmFlashDelivery(params) : api.takeFlashOrder(params))
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(screen.<Object>bindToLifecycle()).subscribe(new ApiObserver<Object>(screen) {
            @Override
            protected void onSuccess(Object o) {
                // The text follows delivered (the confirm text for true, the take text for false),
                // and both use the success icon.
                dialog.show(delivered ? "已确认送达" : "接单成功", R.drawable.ic_tip_success);
            }

            @Override
            protected void onFailure(Throwable e) {
                // The throwable's own message goes to the dialog; Throwable.getMessage can return
                // null, and that null is passed through unchanged.
                dialog.show(e.getMessage(), R.drawable.ic_tip_fail);
            }
        });
    }

    /**
     * The screen's result dialog: a message and its icon.
     */
    public interface ResultDialog {
        void show(String message, int icon);
    }
}

/*
 * Fetches one page of car-wash orders for the list activity, filtered by status and search text,
 * and hands the result bean to showItems.
 */
package com.nortazo.building.carwash.presenter;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.carwashing.CarWashListBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.carwashing.CarWashListActivity;
import com.nortazo.building.utils.UserSession;

import java.util.LinkedHashMap;
import java.util.Map;

public class CarWashListPresenter extends BasePresenter<CarWashListActivity> {

    /**
     * Pages are a fixed 20 orders; a failed or null response leaves the list unchanged.
     */
    public void loadList(String status, int pageNo, String keyword) {
        if (!isViewAttached())
            return;

        Map<String, String> map = new LinkedHashMap<>();
        // Only users lacking wash permission send their own user id as appUserId; permitted users
        // query without it.
        if (!UserSession.hasWashPermission()) {
            map.put("appUserId", UserSession.getUserId());
        }
        // String.valueOf on a String returns it unchanged, except that null becomes the text
        // "null".
        map.put("status", String.valueOf(status));
        map.put("pageSize", "20");
        map.put("pageNo", String.valueOf(pageNo));
        // The keyword is sent as given, including null or empty.
        map.put("searchStr", keyword);

        ApiClient.getInstance().createService(BusinessApi.class)
                .getWashOrderList(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<CarWashListBean>(view) {
                    @Override
                    protected void onSuccess(CarWashListBean data) {
                        if (isViewAttached()) {
                            if (data != null) {
                                view.showItems(data);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }
}

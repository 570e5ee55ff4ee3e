/*
 * A single method loads a page. It returns at once without an attached view, builds the
 * parameters, sends them through BusinessApi and the shared transformer bound to the view's
 * lifecycle, and hands the result to showList, or null on failure.
 */
package com.nortazo.building.mvp.presenter.decoration;

import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.decoration.DecorationListBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.decoration.DecorationListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Presenter for the decoration applications: pages of 20 of one list type (0 pending, 1
 * processed), searched by enterprise name.
 */
public class DecorationListPresenter extends BasePresenter<DecorationListActivity> {

    public void loadList(int page, String keyword, int type) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        // For page 2, keyword "abc" and type 1, the map holds pageNo "2", pageSize "20", virtName
        // "abc" and type "1", in that order.
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("virtName", keyword);
        params.put("type", String.valueOf(type));
        ApiClient.getInstance().createService(BusinessApi.class).getDecorationList(params)
                .compose(NetworkConfig.<DecorationListBean>httpResultTransformer())
                .compose(view.<DecorationListBean>bindToLifecycle()).subscribe(new ApiObserver<DecorationListBean>(view) {
            @Override
            protected void onSuccess(DecorationListBean bean) {
                // Checked again because the view can detach before the reply arrives.
                if (isViewAttached()) {
                    view.showList(bean);
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (isViewAttached()) {
                    // A null marks a failed load, so showList must tell it apart from an empty
                    // page.
                    view.showList(null);
                }
            }
        });
    }
}

/*
 * Loads one page of notices, 20 rows at a time, and shows the items and total count through
 * AfficheView.
 */
package com.nortazo.building.home.presenter.affiche;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.affiche.AfficheResponseBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

public class AffichePresenter extends BasePresenter<AfficheView> {

    /**
     * The argument names cross over: currentTab is sent as "state" and currentState as "type".
     */
    public void loadAffiches(int pno,String currentState,String currentTab){
        if (!isViewAttached()){
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", String.valueOf(pno));
        map.put("pageSize", "20");
        map.put("state", currentTab);
        map.put("type", currentState);
        // The view is cast to Context for the observer, so an AfficheView that is not a Context
        // throws ClassCastException when this call is made.
        ApiClient.getInstance().createService(BusinessApi.class)
                .getNoticeListForService(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<AfficheResponseBean>((Context) view) {
                    @Override
                    protected void onSuccess(AfficheResponseBean afficheResponseBean) {
                        // A null reply or a detached view leads to no showList call.
                        if (isViewAttached() && afficheResponseBean != null) {
                            view.showList(afficheResponseBean.getItems(),0,afficheResponseBean.getTotalCount());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });



    }
}

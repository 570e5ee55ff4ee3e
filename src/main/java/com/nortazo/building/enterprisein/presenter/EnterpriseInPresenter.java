/*
 * Loads paged enterprise-entry lists for one activity, either the current list or the history
 * list. Both methods send the same request, differing only in isHisList, "1" for current and "2"
 * for history, and both deliver to showItems, so showItems alone cannot tell which list arrived.
 */
package com.nortazo.building.enterprisein.presenter;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.enterprisein.EnterpriseInBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.enterprisein.EnterpriseInActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnterpriseInPresenter extends BasePresenter<EnterpriseInActivity> {

    /**
     * Page size is fixed at 20 and type is always "1"; searchStr goes out as virName, null
     * included.
     */
    public void loadCurrentList(int pageNo, String searchStr) {
        if (!isViewAttached())
            return;

        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "20");
        map.put("virName", searchStr);
        map.put("type", "1");
        map.put("isHisList", "1");
        ApiClient.getInstance().createService(BusinessApi.class)
                .getEnterpriseList(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseInBean>(view) {
                    @Override
                    protected void onSuccess(EnterpriseInBean data) {
                        if (isViewAttached()) {
                            // A null body is ignored rather than clearing the list.
                            if (data != null) {
                                view.showItems(data);
                            }
                        }
                    }

                    // Failures are swallowed: the list keeps its previous items and no message is
                    // shown.
                    @Override
                    protected void onFailure(Throwable throwable) {
                    }
                });
    }

    /**
     * Identical to loadCurrentList except that isHisList is "2"; keep the two maps in step when
     * changing either.
     */
    public void loadHistoryList(int pageNo, String searchStr) {
        if (!isViewAttached())
            return;

        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "20");
        map.put("virName", searchStr);
        map.put("type", "1");
        map.put("isHisList", "2");
        ApiClient.getInstance().createService(BusinessApi.class)
                .getEnterpriseList(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseInBean>(view) {
                    @Override
                    protected void onSuccess(EnterpriseInBean data) {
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

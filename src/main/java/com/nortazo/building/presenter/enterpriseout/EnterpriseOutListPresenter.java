/*
 * Loads paged enterprise move-out lists for EnterpriseOutActivity, with one method for the pending
 * list and one for the history list. Both build the same query: 20 items per page, the search
 * name, and type "2". They differ only in the isHisList value and in the view callback that
 * receives the EnterpriseInBean. Failures are ignored, so the view keeps whatever it showed
 * before.
 */
package com.nortazo.building.presenter.enterpriseout;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.enterprisein.EnterpriseInBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.enterpriseout.EnterpriseOutActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class EnterpriseOutListPresenter extends BasePresenter<EnterpriseOutActivity> {
    /**
     * Load pending list.
     *
     * @param pageNo               the page no
     * @param enterpriseName       the enterprise name
     */
    public void loadPendingList(int pageNo, String enterpriseName) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        // pageNo is sent as given. Nothing stops zero or negative pages, so the paging arithmetic
        // belongs to the caller.
        options.put("pageNo", String.valueOf(pageNo));
        options.put("pageSize", "20");
        // The search name is sent under virName without any check for empty.
        options.put("virName", enterpriseName);
        options.put("type", "2");
        // The pending list sends isHisList "1", while loadHistoryList sends "2" for an otherwise
        // identical query.
        options.put("isHisList", "1");
        ApiClient.getInstance().createService(BusinessApi.class)
                .getEnterpriseList(options)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseInBean>(view) {
                    @Override
                    protected void onSuccess(EnterpriseInBean enterpriseInBean) {
                        // A null result is dropped without telling the view.
                        if (isViewAttached() && enterpriseInBean != null) {
                            view.onListLoaded(enterpriseInBean);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Load history list.
     *
     * @param pageNo         the page no
     * @param enterpriseName the enterprise name
     */
    public void loadHistoryList(int pageNo, String enterpriseName) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("pageNo", String.valueOf(pageNo));
        options.put("pageSize", "20");
        options.put("virName", enterpriseName);
        options.put("type", "2");
        // Here isHisList is "2", and the response goes to onMoreListLoaded rather than
        // onListLoaded, so the view can handle history pages separately.
        options.put("isHisList", "2");
        ApiClient.getInstance().createService(BusinessApi.class)
                .getEnterpriseList(options)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<EnterpriseInBean>(view) {
                    @Override
                    protected void onSuccess(EnterpriseInBean enterpriseInBean) {
                        if (isViewAttached() && enterpriseInBean != null) {
                            view.onMoreListLoaded(enterpriseInBean);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}

/*
 * Loads one page of dormitory check-out records for HostelManagerListActivity, filtered by status,
 * and passes the items and total count to the view. Failures are ignored.
 */
package com.nortazo.building.presenter.hostelmanager;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.hostelmanager.HostelManagerBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.hostelmanager.HostelManagerListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class HostelManagerListPresenter extends BasePresenter<HostelManagerListActivity> {
    /**
     * Load list.
     *
     * @param page   the page
     * @param status the status
     */
    public void loadList(int page, String status) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> options = new LinkedHashMap<>();
        options.put("pageNo", String.valueOf(page));
        // The page size is fixed at 20, so the caller can compare the loaded items with totalCount
        // to see whether more pages remain. For example, a total of 45 spans three pages of 20.
        options.put("pageSize", "20");
        options.put("status", status);

        ApiClient.getInstance().createService(BusinessApi.class)
                .getCheckOutList(options)
                .compose(NetworkConfig.<HostelManagerBean>httpResultTransformer())
                .compose(view.<HostelManagerBean>bindToLifecycle())
                .subscribe(new ApiObserver<HostelManagerBean>(view) {
                    @Override
                    protected void onSuccess(HostelManagerBean bean) {
                        if (isViewAttached() && bean != null) {
                            // A null bean is dropped. Otherwise the item list and total count are
                            // taken from the bean and passed on as two separate arguments.
                            view.onListLoaded(bean.getItems(), bean.getTotalCount());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {

                    }
                });
    }
}

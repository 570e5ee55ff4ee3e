/*
 * Fetches one page of repair reports for the list screen, filtered by keyword and status. The
 * result goes to onDataLoaded. A failure also calls onDataLoaded, with null, so the screen
 * receives a single callback for both outcomes and can stop its loading state in one place.
 */
package com.nortazo.building.presenter.home.reportrepair;

import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.reportrepair.ReportRepairListBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.reportrepair.ReportRepairListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 报事报修列表：按状态（0 待处理，1 已完成）和搜索词分页加载。
 */
public class ReportRepairListPresenter extends BasePresenter<ReportRepairListActivity> {

    public void loadData(int pageNo, String keyword, int status) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pageNo", String.valueOf(pageNo));
        // The page size is fixed at 20, so pageNo counts blocks of 20; for example, pageNo 3 asks
        // for the third block of 20 reports.
        params.put("pageSize", "20");
        params.put("keyword", keyword);
        params.put("status", String.valueOf(status));
        ApiClient.getInstance().createService(BusinessApi.class).getReportRepairList(params)
                .compose(NetworkConfig.<ReportRepairListBean>httpResultTransformer())
                .compose(view.<ReportRepairListBean>bindToLifecycle())
                .subscribe(new ApiObserver<ReportRepairListBean>(view) {
                    @Override
                    protected void onSuccess(ReportRepairListBean bean) {
                        if (isViewAttached()) {
                            view.onDataLoaded(bean);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (isViewAttached()) {
                            // Null marks a failed load, as opposed to a successful answer whose
                            // bean may still hold an empty page.
                            view.onDataLoaded(null);
                        }
                    }
                });
    }
}

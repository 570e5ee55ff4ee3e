/*
 * Loads one repair report by id for the detail screen and submits its handling. Both requests send
 * the id as their only parameter, pass through NetworkConfig's result transformer and are bound to
 * the screen's lifecycle. Callbacks recheck isViewAttached because the screen may have closed
 * before the answer arrives. The detail request reports its outcome to the screen through
 * onNetworkChanged. The handling request ends in a result dialog with either a success icon or a
 * fail icon.
 */
package com.nortazo.building.presenter.home.reportrepair;

import com.nortazo.building.R;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.reportrepair.ReportRepairDetailBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.reportrepair.ReportRepairDetailActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 报事报修详情：加载详情，处理报修单。
 */
public class RepairDetailPresenter extends BasePresenter<ReportRepairDetailActivity> {

    public void getRepairDetail(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        ApiClient.getInstance().createService(BusinessApi.class).getReportRepairDetail(params)
                .compose(NetworkConfig.<ReportRepairDetailBean>httpResultTransformer())
                .compose(view.<ReportRepairDetailBean>bindToLifecycle())
                .subscribe(new ApiObserver<ReportRepairDetailBean>(view) {
                    @Override
                    protected void onSuccess(ReportRepairDetailBean bean) {
                        if (isViewAttached()) {
                            // True switches the screen back to its normal content before the
                            // detail is bound; a failure passes false instead.
                            view.onNetworkChanged(true);
                            view.showRepairDetail(bean);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (isViewAttached()) {
                            view.onNetworkChanged(false);
                        }
                    }
                });
    }

    public void handleRepair(String id) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", id);
        ApiClient.getInstance().createService(BusinessApi.class).handleReportRepair(params)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(view.<Object>bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view, "正在处理，请稍等") {
                    @Override
                    protected void onSuccess(Object o) {
                        if (isViewAttached()) {
                            view.showResultDialog("处理成功", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        if (isViewAttached()) {
                            // The exception's own message becomes the dialog text, after
                            // ApiObserver has already toasted it if ErrorUtils accepts it.
                            view.showResultDialog(e.getMessage(), R.drawable.ic_tip_fail);
                        }
                    }
                });
    }
}

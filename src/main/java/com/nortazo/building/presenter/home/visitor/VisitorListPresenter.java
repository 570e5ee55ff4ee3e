/*
 * Fetches one page of release records for the pass list, passing page, status, role and apply type
 * straight to getThingOutAuditList. A successful result is split into its items and total count
 * for onListLoaded. A failure calls the same method with null and zero, so the screen handles both
 * outcomes through one entry point.
 */
package com.nortazo.building.presenter.home.visitor;

import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.thingout.ThingOutRespBean;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.visitor.VisitorListActivity;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Presenter for the electronic pass list: passes are release records of apply type 1, paged by
 * 20 and filtered by status and role.
 */
public class VisitorListPresenter extends BasePresenter<VisitorListActivity> {

    public void getReleaseList(int page, String releaseStatus, String roleType, int applyType) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        params.put("pageNo", String.valueOf(page));
        // Pages hold 20 records; for example, a total of 45 fills pages 1 to 3 with 20, 20 and 5
        // records.
        params.put("pageSize", "20");
        params.put("releaseStatus", releaseStatus);
        params.put("roleType", roleType);
        params.put("applyType", String.valueOf(applyType));
        ApiClient.getInstance().createService(BusinessApi.class).getThingOutAuditList(params)
                .compose(NetworkConfig.<ThingOutRespBean>httpResultTransformer())
                .compose(view.<ThingOutRespBean>bindToLifecycle()).subscribe(new ApiObserver<ThingOutRespBean>(view) {
            @Override
            protected void onSuccess(ThingOutRespBean bean) {
                // A null bean triggers no callback at all, unlike a failure, which reports null
                // and zero.
                if (isViewAttached() && bean != null) {
                    view.onListLoaded(bean.getItems(), bean.getTotalCount());
                }
            }

            @Override
            protected void onFailure(Throwable e) {
                if (isViewAttached()) {
                    view.onListLoaded(null, 0);
                }
            }
        });
    }
}

/*
 * Loads one page of the ThingOut audit list for ThingOutActivity, filtered by release status and
 * role type, and hands the items and total count to onListLoaded. The parameters are sent as
 * strings in a LinkedHashMap through ApiClient, with NetworkConfig's result transformer and the
 * activity's lifecycle binding. Nothing is sent when no view is attached.
 */
package com.nortazo.building.presenter.thingout;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.thingout.ThingOutRespBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.thingout.ThingOutActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class ThingOutPresenter extends BasePresenter<ThingOutActivity> {


    public void loadList(int page,String releaseStatus,String roleType) {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> params = new LinkedHashMap<>();
        // The page number and the fixed page size of 20 are both sent as strings.
        params.put("pageNo", String.valueOf(page));
        params.put("pageSize", "20");
        params.put("releaseStatus", releaseStatus);
        params.put("roleType", roleType);
        ApiClient.getInstance().createService(BusinessApi.class).getThingOutAuditList(params)
                .compose(NetworkConfig.<ThingOutRespBean>httpResultTransformer())
                .compose(view.<ThingOutRespBean>bindToLifecycle()).subscribe(new ApiObserver<ThingOutRespBean>(view) {
            @Override
            public void onNext(ThingOutRespBean thingOutRespBean) {
                if (isViewAttached() && thingOutRespBean != null) {
                    view.onListLoaded(thingOutRespBean.getItems(), thingOutRespBean.getTotalCount());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // A failure is reported as a null item list and a total of 0. The activity gets
                // the same callback on success and on error, so it must accept null items.
                view.onListLoaded(null, 0);
            }
        });
    }
}

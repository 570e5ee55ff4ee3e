/*
 * Loads one page of repair bills for ProjectFixActivity. The stage argument selects the endpoint:
 * stage 1 queries getRepairBillList filtered by status, and stage 2 queries getRepairManagerList
 * filtered by code. Both paths request 20 items per page and deliver the items with the total
 * count through view.onDataLoaded.
 */
package com.nortazo.building.projectfix;

import android.text.TextUtils;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.projectfix.ProjectFixResponseBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.projectfix.ProjectFixActivity;

import java.util.LinkedHashMap;
import java.util.Map;

public class ProjectFixListPresenter extends BasePresenter<ProjectFixActivity> {
    /**
     * The page number is sent as-is, so the caller decides whether pages start at 0 or 1.
     */
    public void loadFixList(int page, String code, int stage) {
        if (!isViewAttached()) {
            return;
        }
        // A null or empty code returns silently, with no request and no callback to the view.
        if (TextUtils.isEmpty(code))
            return;

        // Stage values other than 1 and 2 match neither branch, so nothing is requested.
        if (stage==1){
            Map<String, String> params = new LinkedHashMap<>();
            params.put("pageNo", String.valueOf(page));
            // The page size is fixed at "20". For example, page 3 sends pageNo "3" with pageSize
            // "20".
            params.put("pageSize", "20");
            params.put("status", code);
            ApiClient.getInstance().createService(BusinessApi.class).getRepairBillList(params)
                    .compose(NetworkConfig.httpResultTransformer())
                    .compose(view.bindToLifecycle())
                    .subscribe(new ApiObserver<ProjectFixResponseBean>(view) {
                        @Override
                        protected void onSuccess(ProjectFixResponseBean entity) {
                            if (isViewAttached() && entity != null) {
                                // The total count is passed along with the items, so the view can
                                // tell when the last page has been reached.
                                view.onDataLoaded(entity.getItems(), entity.getTotalCount());
                            }
                        }

                        @Override
                        protected void onFailure(Throwable throwable) {

                        }
                    });
        }else if (stage==2){
            Map<String, String> params = new LinkedHashMap<>();
            params.put("pageNo", String.valueOf(page));
            params.put("pageSize", "20");
            // The same code value is sent under the key "code" here, rather than "status" as in
            // stage 1.
            params.put("code", code);
            ApiClient.getInstance().createService(BusinessApi.class).getRepairManagerList(params)
                    .compose(NetworkConfig.httpResultTransformer())
                    .compose(view.bindToLifecycle())
                    .subscribe(new ApiObserver<ProjectFixResponseBean>(view) {
                        @Override
                        protected void onSuccess(ProjectFixResponseBean entity) {
                            if (isViewAttached() && entity != null) {
                                view.onDataLoaded(entity.getItems(), entity.getTotalCount());
                            }
                        }

                        @Override
                        protected void onFailure(Throwable throwable) {

                        }
                    });
        }


    }


}

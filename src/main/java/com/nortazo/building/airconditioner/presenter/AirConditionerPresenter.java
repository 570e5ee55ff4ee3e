/*
 * Feeds the air-conditioner bill list. It loads pages of bills filtered by tab, sort, floor and
 * two flags, and builds floor options for a filter dialog. It also searches companies for the
 * enterprise list. Each request is bound to the activity lifecycle and unwrapped with
 * httpResultTransformer. List loading always answers the view, even on failure, so the view always
 * hears back from a request it started.
 */
package com.nortazo.building.airconditioner.presenter;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.airconditioner.AireConditionerListBean;
import com.nortazo.building.model.home.airconditioner.AireLayerBean;
import com.nortazo.building.model.home.enterpriseout.EnterpriseOutCompanyBean;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.airconditioner.AirConditionerActivity;
import com.nortazo.building.utils.ListUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AirConditionerPresenter extends BasePresenter<AirConditionerActivity> {


    /**
     * Pages are fixed at 20 rows. The view gets the page items and the total count.
     */
    public void loadList(int pageNum, String currentTab, String currentSort, String currentLayer, String isAppManageBook, String isQueryMarchInside) {
      if (!isViewAttached()){
          return;
      }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", String.valueOf(pageNum));
        map.put("pageSize", "20");
        // tabs "100" and "33" each stand for a group of statuses
        if ("100".equals(currentTab)) {
            // For example, tab "100" sends status "21,22,23". Any other tab value, such as "5", is
            // sent unchanged as "5".
            map.put("status", "21,22,23");
        } else if ("33".equals(currentTab)) {
            map.put("status", "33,34,35");
        } else {
            map.put("status", currentTab);
        }
        // The sort choice is sent under the key "applyTime".
        map.put("applyTime", currentSort);
        map.put("floorId", currentLayer);
        map.put("isAppManageBook", isAppManageBook);
        map.put("isQueryMarchInside", isQueryMarchInside);
        ApiClient.getInstance().createService(BusinessApi.class)
                .getAirAuditList(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<AireConditionerListBean>(view) {

                    @Override
                    protected void onSuccess(AireConditionerListBean airConditionerBeans) {
                        if (isViewAttached() && airConditionerBeans != null) {
                            view.onListLoaded(airConditionerBeans.getItems(), airConditionerBeans.getTotalCount());
                        } else {
                            // A missing result is reported as a null list with a total of 0.
                            view.onListLoaded(null, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported the same way as an empty result, so the list can
                        // stop loading.
                        view.onListLoaded(null, 0);
                    }
                });
    }


    /**
     * Sends an empty parameter map to getFloorNosByUserId and turns the floors it gets back into
     * dialog options.
     */
    public void loadFloors(String companyId,String userId){
        if (!isViewAttached()){
            return;
        }
        LinkedHashMap<String,String> map=new LinkedHashMap<>();

        ApiClient.getInstance().createService(BusinessApi.class)
                .getFloorNosByUserId(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<AireLayerBean>>(view) {

                    @Override
                    protected void onSuccess(List<AireLayerBean> airLayerBeans) {
                        if (isViewAttached()){
                            // A null or empty floor list opens no dialog.
                            if (!ListUtils.isListEmpty(airLayerBeans)){
                                List<DialogBean> list=new ArrayList<>();
                                // The first option has an empty id and value and serves as the
                                // "all" choice. Each floor then adds one option, with floorId used
                                // as both id and value and floorName as the label. Three floors
                                // give four options.
                                list.add(new DialogBean("", "", "全部"));
                                for (int i=0;i<airLayerBeans.size();i++){
                                    list.add(new DialogBean(airLayerBeans.get(i).getFloorId(), airLayerBeans.get(i).getFloorId(), airLayerBeans.get(i).getFloorName()));
                                }
                                view.showDialogOptions(list);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });

    }

    public void loadCompanies(String pageNo){
        if (!isViewAttached()){
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        // The pageNo argument is sent as the "companyName" search value. Matches open the
        // enterprise list.
        map.put("companyName", pageNo);
        ApiClient.getInstance().createService(BusinessApi.class)
                .selectAirCompany(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<EnterpriseOutCompanyBean>>(view) {
                    @Override
                    protected void onSuccess(List<EnterpriseOutCompanyBean> enterpriseOutCompanyBeans) {
                        if (isViewAttached() && enterpriseOutCompanyBeans != null) {
                            view.openEnterpriseList(enterpriseOutCompanyBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


}

/*
 * Fetches one page of suggestions of a given type for SuggestionListActivity and hands the parsed
 * page to showList. The request goes through ApiClient's BusinessApi with NetworkConfig's result
 * transformer and the activity's lifecycle binding. Nothing is sent when no view is attached, and
 * a failed fetch is ignored, leaving the list as it was.
 */
package com.nortazo.building.presenter.suggestion;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.suggestion.ListRest;
import com.nortazo.building.model.home.suggestion.SuggestionListBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.suggestion.SuggestionListActivity;

public class SuggestionListPresenter extends BasePresenter<SuggestionListActivity> {

    public void loadList(int page,int type) {
        if (!isViewAttached()) {
            return;
        }
        ListRest listRest=new ListRest();
        // Pages hold 20 entries; page and type are passed through unchecked.
        listRest.setPageSize(20);
        listRest.setCurrentPage(page);
        listRest.setType(type);
        ApiClient.getInstance().createService(BusinessApi.class).getSuggestionList(listRest)
                .compose(NetworkConfig.<SuggestionListBean>httpResultTransformer())
                .compose(view.<SuggestionListBean>bindToLifecycle()).subscribe(new ApiObserver<SuggestionListBean>(view) {
            @Override
            public void onNext(SuggestionListBean suggestionListBean) {
                if (isViewAttached()) {
                    view.showList(suggestionListBean);
                }
            }

            @Override
            public void onError(Throwable throwable) {

            }
        });
    }
}

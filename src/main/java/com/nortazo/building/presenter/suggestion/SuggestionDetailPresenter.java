/*
 * Loads one suggestion's detail and posts a reply to it for SuggestionDetailActivity. Both methods
 * return at once when no view is attached and wrap the comment id in a request object. They call
 * BusinessApi through ApiClient with NetworkConfig's result transformer and the activity's
 * lifecycle binding, and check attachment again before calling back. A loaded detail goes to
 * showDetail, and a reply always ends in a result dialog whose icon marks success or failure.
 */
package com.nortazo.building.presenter.suggestion;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.suggestion.DetailRest;
import com.nortazo.building.model.home.suggestion.RelyRest;
import com.nortazo.building.model.home.suggestion.SuggestionDetailBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.suggestion.SuggestionDetailActivity;
import com.nortazo.building.utils.ErrorUtils;

public class SuggestionDetailPresenter extends BasePresenter<SuggestionDetailActivity> {

    public void loadDetail(String commentId) {
        if (!isViewAttached()) {
            return;
        }
        DetailRest detailRest=new DetailRest();
        detailRest.setCommentId(commentId);
        ApiClient.getInstance().createService(BusinessApi.class).getSuggestionDetail(detailRest)
                .compose(NetworkConfig.<SuggestionDetailBean>httpResultTransformer())
                .compose(view.<SuggestionDetailBean>bindToLifecycle())
                .subscribe(new ApiObserver<SuggestionDetailBean>(view) {
                    @Override
                    public void onNext(SuggestionDetailBean suggestionListBean) {
                        if (isViewAttached()) {
                            view.showDetail(suggestionListBean);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On a failed load the content is hidden again, which
                        // loadDetail in ThingOutDetailPresenter also does.
                        if (isViewAttached()) {
                            view.setContentShown(false);
                        }
                    }
                });
    }

    public void sendReply(String commentId,String contents) {
        if (!isViewAttached()) {
            return;
        }
        RelyRest relyRest=new RelyRest();
        relyRest.setCommentId(commentId);
        relyRest.setContent(contents);
        ApiClient.getInstance().createService(BusinessApi.class).replySuggestion(relyRest)
                .compose(NetworkConfig.<Object>httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    public void onNext(Object reponseBody) {
                        if (isViewAttached()) {
                            view.showResultDialog("回复成功", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (isViewAttached()) {
                            // The error message is tested with ErrorUtils.isValidResponse. When
                            // that returns false the success dialog and icon are still shown, and
                            // only a message it accepts leads to the failure dialog.
                            if(!ErrorUtils.isValidResponse(throwable.getMessage())){
                                view.showResultDialog("回复成功", R.drawable.ic_tip_success);
                            }else{
                                view.showResultDialog("回复失败", R.drawable.ic_tip_fail);
                            }
                        }
                    }
                });
    }
}

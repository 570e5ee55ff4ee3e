package com.nortazo.building.home.presenter;

import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.HomeBannerBean;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.HomeMenuBean;
import com.nortazo.building.model.home.affiche.AfficheResponseBean;
import com.nortazo.building.model.home.meettingroom.MeettingTokenBean;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.ui.home.HomeMainFragment;
import com.nortazo.building.utils.ErrorUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.UserSession;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter of the Home tab: banners, the menu grid and its child menus, the news list, sign in
 * and out, and the meeting token. Content that arrives shows the home layout; a failed load
 * hides it behind the network or empty view.
 */
public class HomeMainPresenter extends BasePresenter<HomeMainFragment> {

    public void loadBanners() {
        if (!isViewAttached()) {
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .fetchBannerList()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<HomeBannerBean>>() {

                    @Override
                    protected void onSuccess(List<HomeBannerBean> homeBannerBeans) {
                        if (isViewAttached()) {
                            view.showBanners(homeBannerBeans);
                            if (!ListUtils.isListEmpty(homeBannerBeans)) {
                                view.setExceptionVisible(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            view.setExceptionVisible(false);
                        }
                    }
                });
    }

    public void loadHomeMenus() {
        if (!isViewAttached()) {
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .fetchIndexMenuList()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<HomeMenuBean>>() {

                    @Override
                    protected void onSuccess(List<HomeMenuBean> homeMenuBeans) {
                        if (isViewAttached()) {
                            view.showMenus(homeMenuBeans);
                            if (!ListUtils.isListEmpty(homeMenuBeans)) {
                                view.setExceptionVisible(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            view.setExceptionVisible(false);
                        }
                    }
                });
    }

    /**
     * Loads the first page of news; its total is the count shown on the launcher badge.
     */
    public void loadAffiches() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        ApiClient.getInstance().createService(UserApi.class)
                .fetchNoticeList(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<AfficheResponseBean>() {

                    @Override
                    protected void onSuccess(AfficheResponseBean afficheResponseBean) {
                        if (isViewAttached() && afficheResponseBean != null) {
                            view.showAffiches(afficheResponseBean.getItems());
                            view.updateBadge(afficheResponseBean.getTotalCount());
                            if (!ListUtils.isListEmpty(afficheResponseBean.getItems())) {
                                view.setExceptionVisible(true);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached()) {
                            view.setExceptionVisible(false);
                        }
                    }
                });
    }

    /**
     * Loads the child menus of a grid menu, then lets the view open the screen for its code.
     */
    public void loadChildMenus(final String menuCode, String id) {
        if (!isViewAttached()) {
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .fetchChildrenMenus(id)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<HomeBean.ChildrenMenusBean>>(view.getActivity()) {

                    @Override
                    protected void onSuccess(List<HomeBean.ChildrenMenusBean> childrenMenusBeans) {
                        if (isViewAttached()) {
                            view.navigateMenu(childrenMenusBeans, menuCode);
                        }
                    }
                });
    }

    /**
     * Calls the check-in endpoint; on success the view shows the signed-in state.
     */
    public void loadCheckIn() {
        if (!isViewAttached()) {
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .checkIn()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>(view.getActivity()) {

                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()) {
                            view.initPresenter();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in HomePresenter2, an error whose message isValidResponse rejects is
                        // treated like success.
                        if (isViewAttached() && !ErrorUtils.isValidResponse(e.getMessage())) {
                            view.initPresenter();
                        }
                    }
                });
    }

    /**
     * Calls the check-out endpoint; on success the view shows the signed-out state.
     */
    public void loadCheckOut() {
        if (!isViewAttached()) {
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .checkOut()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>(view.getActivity()) {

                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()) {
                            view.createPresenter();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (isViewAttached() && !ErrorUtils.isValidResponse(e.getMessage())) {
                            view.createPresenter();
                        }
                    }
                });
    }

    /**
     * Exchanges the stored user token for a meeting token, keeps it in the user session and opens
     * the meeting rooms.
     */
    public void loadMeetingToken() {
        if (!isViewAttached()) {
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        map.put("thirthtoken", UserSession.getToken());
        RetrofitClient.getInstance().create(BusinessApi.class).loginByWeChatToken(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<MeettingTokenBean>(view.getActivity()) {
                    @Override
                    protected void onSuccess(MeettingTokenBean meettingTokenBean) {
                        if (isViewAttached() && meettingTokenBean != null) {
                            UserSession.userInfo.setTokenMeetting(meettingTokenBean.getToken());
                            UserSession.updateUser(UserSession.userInfo);
                            view.openMeetingRoom(meettingTokenBean);
                        }
                    }
                });
    }
}

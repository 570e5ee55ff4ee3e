/*
 * Drives the home screen from network calls. Each load builds a request from an ApiClient service
 * and passes it through subscribe, which applies the result transformer and the view's lifecycle
 * binding, then reports back to the attached view. Content loads share loadContent, whose Content
 * callback draws the data and says whether any arrived; sign in and out share sign. Every callback
 * checks isViewAttached again, because replies arrive after the view may have gone. Only the
 * meeting token uses RetrofitClient and the response transformer instead of this path.
 */
package com.nortazo.building.home.presenter;

import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.HttpResult;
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

import io.reactivex.Observable;

/**
 * Presenter of the Home tab: banners, the menu grid and its child menus, the news list, sign in
 * and out, and the meeting token. Content that arrives shows the home layout; a failed load
 * hides it behind the network or empty view.
 */
public class HomeMainPresenter extends BasePresenter<HomeMainFragment> {

    public void loadBanners() {
        loadContent(ApiClient.getInstance().createService(UserApi.class).fetchBannerList(), new Content<List<HomeBannerBean>>() {
            @Override
            public boolean show(List<HomeBannerBean> homeBannerBeans) {
                view.showBanners(homeBannerBeans);
                return !ListUtils.isListEmpty(homeBannerBeans);
            }
        });
    }

    public void loadHomeMenus() {
        loadContent(ApiClient.getInstance().createService(UserApi.class).fetchIndexMenuList(), new Content<List<HomeMenuBean>>() {
            @Override
            public boolean show(List<HomeMenuBean> homeMenuBeans) {
                view.showMenus(homeMenuBeans);
                return !ListUtils.isListEmpty(homeMenuBeans);
            }
        });
    }

    /**
     * Loads the first page of news; its total is the count shown on the launcher badge.
     */
    public void loadAffiches() {
        // Always asks for page 1 with up to 20 items; this method loads no later pages.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        loadContent(ApiClient.getInstance().createService(UserApi.class).fetchNoticeList(map), new Content<AfficheResponseBean>() {
            @Override
            public boolean show(AfficheResponseBean afficheResponseBean) {
                // A null reply counts as no content and skips the view calls, so the badge keeps
                // its old value.
                if (afficheResponseBean == null) {
                    return false;
                }
                view.showAffiches(afficheResponseBean.getItems());
                // The badge gets the server's total, not the item count: a reply with totalCount
                // 35 and 20 items shows 35. A total with an empty list still updates the badge,
                // while the callback returns false.
                view.updateBadge(afficheResponseBean.getTotalCount());
                return !ListUtils.isListEmpty(afficheResponseBean.getItems());
            }
        });
    }

    /**
     * Loads the child menus of a grid menu, then lets the view open the screen for its code.
     */
    public void loadChildMenus(final String menuCode, String id) {
        // Checked first because the observer needs view.getActivity(); subscribe repeats the
        // check.
        if (!isViewAttached()) {
            return;
        }
        subscribe(ApiClient.getInstance().createService(UserApi.class).fetchChildrenMenus(id),
                new ApiObserver<List<HomeBean.ChildrenMenusBean>>(view.getActivity()) {

                    @Override
                    protected void onSuccess(List<HomeBean.ChildrenMenusBean> childrenMenusBeans) {
                        if (isViewAttached()) {
                            // menuCode passes through unchanged so the view can pick the screen;
                            // the child list arrives as received, possibly null or empty.
                            view.navigateMenu(childrenMenusBeans, menuCode);
                        }
                    }
                });
    }

    /**
     * Calls the check-in endpoint; on success the view shows the signed-in state.
     */
    public void loadCheckIn() {
        sign(ApiClient.getInstance().createService(UserApi.class).checkIn(), true);
    }

    /**
     * Calls the check-out endpoint; on success the view shows the signed-out state.
     */
    public void loadCheckOut() {
        sign(ApiClient.getInstance().createService(UserApi.class).checkOut(), false);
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
        // Sends the stored user token under the key thirthtoken.
        map.put("thirthtoken", UserSession.getToken());
        RetrofitClient.getInstance().create(BusinessApi.class).loginByWeChatToken(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<MeettingTokenBean>(view.getActivity()) {
                    @Override
                    protected void onSuccess(MeettingTokenBean meettingTokenBean) {
                        // A null reply does nothing. Otherwise the token is written into the
                        // shared user info and passed to updateUser before the view opens the
                        // rooms, so later code can read it from the session.
                        if (isViewAttached() && meettingTokenBean != null) {
                            UserSession.userInfo.setTokenMeetting(meettingTokenBean.getToken());
                            UserSession.updateUser(UserSession.userInfo);
                            view.openMeetingRoom(meettingTokenBean);
                        }
                    }
                });
    }

    /**
     * Shows what a content load brought; true when it brought something.
     */
    private interface Content<T> {
        boolean show(T data);
    }

    /**
     * The shared content loader has three outcomes: non-empty content calls
     * setExceptionVisible(true), an error calls setExceptionVisible(false), and empty or null
     * content leaves the view as it was. Unlike the other calls, its observer is built without an
     * activity.
     */
    private <T> void loadContent(Observable<HttpResult<T>> request, final Content<T> content) {
        subscribe(request, new ApiObserver<T>() {

            @Override
            protected void onSuccess(T data) {
                // show runs only while the view is attached, and its result alone decides whether
                // setExceptionVisible(true) is sent.
                if (isViewAttached() && content.show(data)) {
                    view.setExceptionVisible(true);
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
     * Sign in (signIn true) or out. As in HomePresenter2, an error whose message isValidResponse
     * rejects is treated like success.
     */
    private void sign(Observable<HttpResult<String>> request, final boolean signIn) {
        // Returns before the observer is built, because the observer needs view.getActivity().
        if (!isViewAttached()) {
            return;
        }
        subscribe(request, new ApiObserver<String>(view.getActivity()) {

            @Override
            protected void onSuccess(String s) {
                signed();
            }

            @Override
            public void onError(Throwable e) {
                if (!ErrorUtils.isValidResponse(e.getMessage())) {
                    signed();
                }
            }

            // Rechecks attachment because it runs on a reply, and picks the state from the signIn
            // flag captured at call time.
            private void signed() {
                if (!isViewAttached()) {
                    return;
                }
                if (signIn) {
                    view.showSignedIn();
                } else {
                    view.showSignedOut();
                }
            }
        });
    }

    private <T> void subscribe(Observable<HttpResult<T>> request, ApiObserver<T> observer) {
        // Without an attached view the request is never subscribed, so no network call starts; the
        // lifecycle transformer ties the subscription to the view.
        if (isViewAttached()) {
            request.compose(NetworkConfig.<T>httpResultTransformer())
                    .compose(view.<T>bindToLifecycle())
                    .subscribe(observer);
        }
    }
}

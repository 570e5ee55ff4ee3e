/*
 * Drives the home fragment. The menu list decides which home sections appear and marks the user as
 * signed in. Other calls load notices, check the user in or out, fetch count beans for the push
 * badges, load banners and fetch a meeting token. The meeting token is stored in UserSession.
 * Every request is bound to the fragment's lifecycle. Some observers get the fragment's activity
 * and others use the no-argument ApiObserver constructor. Most failures are ignored, except in
 * check-in and check-out.
 */
package com.nortazo.building.home.presenter;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.HomeBannerBean;
import com.nortazo.building.model.home.HomeBean;
import com.nortazo.building.model.home.PushEnterpriseBean;
import com.nortazo.building.model.home.PushNoticeBean;
import com.nortazo.building.model.home.PushProFixBean;
import com.nortazo.building.model.home.PushThingOutBean;
import com.nortazo.building.model.home.affiche.AfficheResponseBean;
import com.nortazo.building.model.home.meettingroom.MeettingTokenBean;
import com.nortazo.building.network.ApiClient;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.api.user.UserApi;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.HomeFragment;
import com.nortazo.building.utils.ErrorUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.UserSession;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter2 extends BasePresenter<HomeFragment> {

    public void loadMenus() {
        if (!isViewAttached()){
            return;
        }
        Map<String,String> map=new LinkedHashMap<>();
        // The observer is given the fragment's activity, not the fragment itself.
        ApiClient.getInstance().createService(UserApi.class)
                .fetchMenuList()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<HomeBean>>(view.getActivity()) {

                    @Override
                    protected void onSuccess(List<HomeBean> homeBeans) {
                        if (isViewAttached()){
                            // Only a non-empty menu list marks the user as signed in and turns
                            // sections on. A null or empty list changes nothing.
                            if (!ListUtils.isListEmpty(homeBeans)){
                                view.setSignedIn(true);
                                int size=homeBeans.size();
                                // Each menu is matched by menuType against six fixed types, and a
                                // match shows that section. Unknown types are skipped. Sections
                                // whose type is absent are not hidden here.
                                for (int i=0;i<size;i++){

                                    if ("APP_MENU_NOTICE".equals(homeBeans.get(i).getMenuType())){
                                        view.showNoticeSection(homeBeans.get(i),true);
                                    }else if ("APP_MENU_REPAIR".equals(homeBeans.get(i).getMenuType())){
                                        view.showProjectSection(homeBeans.get(i),true);
                                    }else if ("APP_MENU_OBJECT_RELEASE".equals(homeBeans.get(i).getMenuType())){
                                        view.showThingOutSection(homeBeans.get(i),true);
                                    }else if ("APP_MENU_ENTERPRISES".equals(homeBeans.get(i).getMenuType())){
                                        view.showEnterpriseInSection(homeBeans.get(i),true);
                                    }else if ("APP_MENU_ENTERPRISES_OUT".equals(homeBeans.get(i).getMenuType())){
                                        view.showEnterpriseOutSection(homeBeans.get(i),true);
                                    }else if ("METTING_RESERVATION".equals(homeBeans.get(i).getMenuType())){
                                        view.showMeetingSection(homeBeans.get(i),true);
                                    }
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }





    /**
     * Always asks for state "1" with 20 rows per page, using the tab as the notice type.
     */
    public void loadAffiches(int pageno,String currentTab){
        if (!isViewAttached()){
            return;
        }
        Map<String,String> map=new LinkedHashMap<>();
        map.put("pageNo",String.valueOf(pageno));
        map.put("pageSize","20");
        map.put("state","1");
        map.put("type",currentTab);
        // Uses the no-argument observer, unlike the observers that get view.getActivity().
        ApiClient.getInstance().createService(BusinessApi.class)
                .getNoticeListForService(map)
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<AfficheResponseBean>() {

                    @Override
                    protected void onSuccess(AfficheResponseBean afficheResponseBean) {
                        if (isViewAttached()){
                            // A null reply leaves the notice list as it was.
                            if (afficheResponseBean!=null){
                                view.showNotices(afficheResponseBean.getItems(),0,afficheResponseBean.getTotalCount());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }


    /**
     * Calls the check-in endpoint and on success shows the signed-in state.
     */
    public void checkIn(){
        if (!isViewAttached()){
            return;
        }
        // The endpoint takes no parameters, and the returned string is not used.
        ApiClient.getInstance().createService(UserApi.class)
                .checkIn()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>(view.getActivity()) {

                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()){
                            view.showSignedIn();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors whose message isValidResponse rejects are treated like success,
                        // so the view still gets showSignedIn.
                        if (!ErrorUtils.isValidResponse(e.getMessage())){
                            view.showSignedIn();
                        }

                    }
                });
    }


    /**
     * Calls the check-out endpoint and on success shows the signed-out state.
     */
    public void checkOut(){
        if (!isViewAttached()){
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .checkOut()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>(view.getActivity()) {

                    @Override
                    protected void onSuccess(String s) {
                        if (isViewAttached()){
                            view.showSignedOut();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Mirrors checkIn: an error whose message isValidResponse rejects still
                        // moves the view to the signed-out state.
                        if (!ErrorUtils.isValidResponse(e.getMessage())){
                            view.showSignedOut();
                        }

                    }
                });
    }

    /**
     * Fetches the notice totals bean and hands it to updatePushNotice while the view is attached.
     */
    public void loadPushNotice(){
        if (!isViewAttached()){
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .fetchNoticeIndexTotal()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<PushNoticeBean>() {

                    @Override
                    protected void onSuccess(PushNoticeBean pushNoticeBean) {
                        if (isViewAttached()){
                            view.updatePushNotice(pushNoticeBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Fetches the repair-bill totals bean for the repair badge.
     */
    public void loadPushProFix(){
        if (!isViewAttached()){
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .fetchRepairBillIndexTotal()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<PushProFixBean>() {

                    @Override
                    protected void onSuccess(PushProFixBean pushProFixBean) {
                        if (isViewAttached()){
                            view.updatePushProFix(pushProFixBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Fetches the enterprise totals bean for its badge.
     */
    public void loadPushEnterprise(){
        if (!isViewAttached()){
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .fetchEnterpriseIndexTotal()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<PushEnterpriseBean>() {

                    @Override
                    protected void onSuccess(PushEnterpriseBean pushEnterpriseBean) {
                        if (isViewAttached()){
                            view.updatePushEnterprise(pushEnterpriseBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Calls the repair-bill totals endpoint. On success it signals updatePushMeeting with null
     * instead of the fetched bean.
     */
    public void loadMeetingPush(){
        if (!isViewAttached()){
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .fetchRepairBillIndexTotal()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<PushProFixBean>() {

                    @Override
                    protected void onSuccess(PushProFixBean pushProFixBean) {
                        if (isViewAttached()){
                            view.updatePushMeeting(null);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    /**
     * Fetches the release totals bean for the thing-out badge.
     */
    public void loadPushThingOut(){
        if (!isViewAttached()){
            return;
        }
        ApiClient.getInstance().createService(UserApi.class)
                .fetchReleaseIndexTotal()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<PushThingOutBean>() {

                    @Override
                    protected void onSuccess(PushThingOutBean pushThingOutBean) {
                        if (isViewAttached()){
                            view.updatePushThingOut(pushThingOutBean);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     * Swaps the current session token for a meeting token. It uses RetrofitClient and
     * httpResponseTransformer rather than ApiClient and httpResultTransformer.
     */
    public void loadMeetingToken(){
        if (!isViewAttached()){
            return;
        }
        Map<String, String> map = new LinkedHashMap<>();
        // The session token is sent under the key "thirthtoken".
        map.put("thirthtoken", UserSession.getToken());
        RetrofitClient.getInstance().create(BusinessApi.class).loginByWeChatToken(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<MeettingTokenBean>(view.getActivity()) {
                    @Override
                    protected void onSuccess(MeettingTokenBean meettingTokenBean) {
                        if (isViewAttached() && meettingTokenBean != null) {
                            // The token must be set on userInfo before updateUser, so that the
                            // user being saved already carries the meeting token.
                            UserSession.userInfo.setTokenMeetting(meettingTokenBean.getToken());
                            UserSession.updateUser(UserSession.userInfo);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }



    /**
     * Fetches the banner list and passes it to showBanner while the view is attached.
     */
    public void loadBanners(){
        ApiClient.getInstance().createService(UserApi.class)
                .fetchBannerList()
                .compose(NetworkConfig.httpResultTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<HomeBannerBean>>() {

                    @Override
                    protected void onSuccess(List<HomeBannerBean> homeBannerBeans) {
                        if (isViewAttached()){
                            view.showBanner(homeBannerBeans);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

}

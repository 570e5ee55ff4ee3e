/*
 * Loads and acts on a single meeting-room booking. It fetches the booking's detail and spreads it
 * over the banner, service list, extension list and detail views, and it also handles sign-in,
 * cancellation and approval. All calls post a string map through BusinessApi with the shared
 * transformer and lifecycle binding. The sign-in, cancel and approval calls share one error rule:
 * ErrorUtils.isValidResponse on the message chooses between a fixed failure text and the server's
 * own message. fetchMeetingToken stores a new token and display flags in UserSession, persists
 * them, and then asks the view to reload with that token.
 */
package com.nortazo.building.meetingroom.presenter;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.meettingroom.MeettingRoomDetailBean;
import com.nortazo.building.model.home.meettingroom.MeettingTokenBean;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomDetailActivity;
import com.nortazo.building.utils.ErrorUtils;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.UserSession;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>会议室详情Activity 逻辑层
 */

public class RoomDetailPresenter extends BasePresenter<MeettingRoomDetailActivity> {

    /**
     * 获取会议室详细信息
     * @param bookId    预定单Id
     */
    public void loadRoomDetail(String bookId, String resId) {
        // If no view is attached, no request is sent.
        if (!isViewAttached()) return;
        Map<String, String> map = new LinkedHashMap<>();
        // The detail request carries only the booking id.
        map.put("BookID", bookId);

        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .getResrBook(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<MeettingRoomDetailBean>(view) {
                    @Override
                    protected void onSuccess(MeettingRoomDetailBean data) {
                        // A null response counts as a failure and hides the content, just as an
                        // error does.
                        if (isViewAttached() && data != null) {
                            // The banner is filled only when the resource has a non-empty picture
                            // list; picture ids are collected in list order.
                            if (data.getResourceAProp() != null && !ListUtils.isListEmpty(data.getResourceAProp().getPictureName())) {
                                List<String> picIds = new ArrayList<>();
                                List<MeettingRoomDetailBean.ResourceAPropBean.PictureNameBean> picIdsData = data.getResourceAProp().getPictureName();
                                for (int i = 0; i < picIdsData.size(); i++) {
                                    picIds.add(picIdsData.get(i).getPicID());
                                }
                                view.showBanner(picIds);
                            }
                            // Every section is filled before the content is made visible, so the
                            // view never shows a half-filled page.
                            view.showExtraChildList(data.getServiceList());
                            view.showDelayList(data.getResrBookDelayList());
                            view.showDetail(data);
                            view.setContentShown(true);
                        } else if (isViewAttached()) {
                            view.setContentShown(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the content area stays hidden.
                        view.setContentShown(false);
                    }
                });
    }

    /**
     * 签到
     *     @param bookId        预定单Id
     */
    public void signIn(String bookId) {
        if (!isViewAttached()) return;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("BookID", bookId);
        // STATUS is always sent as "1" from this method.
        map.put("STATUS", "1");

        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .saveBookSign(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>(view) {
                    @Override
                    protected void onSuccess(String data) {
                        if (isViewAttached()) {
                            // Success uses a fixed message with the success icon.
                            view.showConfirmDialog("签到成功", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // When ErrorUtils.isValidResponse rejects the message, a fixed failure
                        // text is shown; otherwise the server's message is shown.
                        if (!ErrorUtils.isValidResponse(e.getMessage())) {
                            view.showConfirmDialog("签到失败", R.drawable.ic_tip_fail);
                        } else {
                            view.showConfirmDialog(e.getMessage(), R.drawable.ic_tip_fail);
                        }
                    }
                });
    }

    /**
     * 取消会议室预定
     * @param bookId    预定单Id
     */
    public void cancelBooking(String bookId, String resId, String orgId) {
        if (!isViewAttached()) return;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("BookID", bookId);
        map.put("ResrId", resId);
        // The org id is sent under the GroupID key.
        map.put("GroupID", orgId);

        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .cancelResrBook(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>(view) {
                    @Override
                    protected void onSuccess(String data) {
                        if (isViewAttached()) {
                            view.showConfirmDialog("取消预定成功", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!ErrorUtils.isValidResponse(e.getMessage())) {
                            view.showConfirmDialog("取消预定失败", R.drawable.ic_tip_fail);
                        } else {
                            view.showConfirmDialog(e.getMessage(), R.drawable.ic_tip_fail);
                        }
                    }
                });
    }


    /**
     * 获取meeting token
     */
    public void fetchMeetingToken() {
        Map<String, String> map = new LinkedHashMap<>();
        // The current session token is sent under the key as spelled.
        map.put("thirthtoken", UserSession.getToken());

        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .loginByWeChatToken(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<MeettingTokenBean>(view) {
                    @Override
                    protected void onSuccess(MeettingTokenBean data) {
                        if (isViewAttached() && data != null) {
                            // The token and the free flag are written into the in-memory user
                            // first.
                            UserSession.userInfo.setTokenMeetting(data.getToken());
                            UserSession.userInfo.setIsNeedFree(data.getIsNeedFree());
                            // The three show flags are updated only when the response has a show
                            // config; otherwise the earlier values are kept.
                            if (data.getShowConfig() != null) {
                                UserSession.userInfo.setIsNeedShowPeopleNum(data.getShowConfig().getResrpersonquantity());
                                UserSession.userInfo.setIsNeedShowMark(data.getShowConfig().getResrremarks());
                                UserSession.userInfo.setIsNeedShowTitle(data.getShowConfig().getResrtitle());
                            }
                            // The user is persisted after all setters have run, so the stored copy
                            // includes the new token and flags.
                            UserSession.updateUser(UserSession.userInfo);
                            // The detail is reloaded with the new token that was just stored.
                            view.reloadDetail(data.getToken());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     *  审核预定
     *     @param resId        会议室ID
     *     @param bookId        预定单Id
     *     @param auditType            审核类型
     *     @param auditSuggest            注释
     */
    public void auditBooking(String resId, String bookId, String auditType, String auditSuggest) {
        if (!isViewAttached()) return;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("resrid", resId);
        map.put("bookid", bookId);
        map.put("optype", auditType);
        map.put("remarks", auditSuggest);
        // Appending "" turns the session's role permission id into its string form, for example 2
        // becomes "2".
        map.put("roleid", UserSession.getMeetingRolePermissionId() + "");

        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .approveBookApplication(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (isViewAttached()) {
                            // Approval success uses a fixed message with the success icon.
                            view.showConfirmDialog("审核成功", R.drawable.ic_tip_success);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Uses the same rule as sign-in: a fixed text when the message is
                        // rejected, otherwise the server's message.
                        if (!ErrorUtils.isValidResponse(e.getMessage())) {
                            view.showConfirmDialog("审核失败", R.drawable.ic_tip_fail);
                        } else {
                            view.showConfirmDialog(e.getMessage(), R.drawable.ic_tip_fail);
                        }
                    }
                });
    }
}

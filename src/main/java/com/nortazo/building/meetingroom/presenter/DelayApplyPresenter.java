/*
 * Presenter for the meeting-room delay screen: each public method packs the caller's strings into
 * a request, sends it through a BusinessApi created from the RetrofitClient singleton, and reports
 * the result back to the attached view. Every call goes through NetworkConfig's shared response
 * transformer and is bound to the view's lifecycle. The only shared state is the inherited view
 * reference. The presenter keeps no booking data between calls and does not enforce an order; the
 * view decides when to check, price, apply, pay and confirm.
 */
package com.nortazo.building.meetingroom.presenter;

import com.nortazo.building.R;
import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.meettingroom.BookserList;
import com.nortazo.building.model.home.meettingroom.MeettingAireFlagBean;
import com.nortazo.building.model.home.meettingroom.MeettingDelayBean;
import com.nortazo.building.model.home.meettingroom.MeettingPayBean;
import com.nortazo.building.model.home.meettingroom.MeettingServiceAddListBean;
import com.nortazo.building.model.home.meettingroom.MettingDelyBean;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.meettingroom.MeettingApplyDelyActivity;
import com.nortazo.building.utils.DateUtil;
import com.nortazo.building.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>延时申请Activity 逻辑层
 */

public class DelayApplyPresenter extends BasePresenter<MeettingApplyDelyActivity> {

    /**
     * 检测是否允许延时
     * @param bookId ,resrId,start,end
     */
    public void checkDelayAvailable(String bookId, String resrId, String start, String end, int type) {
        // LinkedHashMap keeps insertion order, so the parameters are sent as BooKID, ResrID,
        // Start, End; the key spelling is sent exactly as written.
        Map<String, String> map = new LinkedHashMap<>();
        // Start and end are passed through DateUtil.formatDateMinute before sending; the apply and
        // cost requests format them the same way.
        String startFormat = DateUtil.formatDateMinute(start);
        String endFormat = DateUtil.formatDateMinute(end);
        map.put("BooKID", bookId);
        map.put("ResrID", resrId);
        map.put("Start", startFormat);
        map.put("End", endFormat);

        // The subscription is bound to the view lifecycle, so a result can be dropped if the view
        // goes away while the request is in flight.
        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .checkDelayTime(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<MeettingAireFlagBean>(view) {
                    @Override
                    protected void onSuccess(MeettingAireFlagBean data) {
                        // The view may have detached by the time the response arrives, so it is
                        // checked again before it is touched.
                        if (isViewAttached()) {
                            // Success marks the delay as allowed with a fixed status text, then
                            // hands the returned air-flag data to the view.
                            view.onDelayAllowedChanged("状态：可以延时", true);
                            view.showAirFlagInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure marks the delay as not allowed and uses the error message as
                        // the status; a message "X" becomes "状态：X".
                        view.onDelayAllowedChanged("状态：" + e.getMessage(), false);
                    }
                });
    }

    /**
     *  提交延时
     */
    public void applyDelay(String resId,
                           String bookId,
                           String unUsed,
                           String start,
                           String end,
                           List<MeettingServiceAddListBean> data,
                           String settle_type, boolean blAir) {
        // With no view attached nothing is built or sent.
        if (!isViewAttached()) return;
        List<BookserList> list = new ArrayList<>();
        // Each selected service becomes one BookserList entry of service id plus count as text, so
        // a count of 3 is sent as "3"; an empty list sends an empty service list.
        for (int i = 0; i < data.size(); i++) {
            BookserList bookserList = new BookserList(data.get(i).getServiceId(), String.valueOf(data.get(i).getCount()));
            list.add(bookserList);
        }
        MettingDelyBean mettingBean = new MettingDelyBean();
        mettingBean.setBookID(bookId);
        String startFormat = DateUtil.formatDateMinute(start);
        String endFormat = DateUtil.formatDateMinute(end);
        mettingBean.setEnd(endFormat);
        mettingBean.setStart(startFormat);
        mettingBean.setSettleType(settle_type);
        mettingBean.setBookserList(list);
        // The air flag is the only field this bean has that the cost request in submitDelay does
        // not set.
        mettingBean.setBlAir(blAir);

        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .createBookDelay(mettingBean)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<String>(view) {
                    @Override
                    protected void onSuccess(String data) {
                        if (isViewAttached()) {
                            // The dialog type distinguishes outcomes: 1 with the server's returned
                            // string on success, 0 with null on failure.
                            view.showConfirmDialog("申请延时成功", R.drawable.ic_tip_success, 1, data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showConfirmDialog(e.getMessage(), R.drawable.ic_tip_fail, 0, null);
                    }
                });
    }

    /**
     *  获取延时费用数据
     */
    public void submitDelay(String resId,
                            String bookId,
                            String unUsed,
                            String start,
                            String end,
                            List<MeettingServiceAddListBean> data,
                            String settle_type) {
        // Builds the same bean as applyDelay, minus the air flag, but sends it to the cost
        // endpoint instead of creating the delay.
        if (!isViewAttached()) return;
        List<BookserList> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BookserList bookserList = new BookserList(data.get(i).getServiceId(), String.valueOf(data.get(i).getCount()));
            list.add(bookserList);
        }
        MettingDelyBean mettingBean = new MettingDelyBean();
        mettingBean.setBookID(bookId);
        String startFormat = DateUtil.formatDateMinute(start);
        String endFormat = DateUtil.formatDateMinute(end);
        mettingBean.setEnd(endFormat);
        mettingBean.setStart(startFormat);
        mettingBean.setSettleType(settle_type);
        mettingBean.setBookserList(list);

        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .getBookDelayCost(mettingBean)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<MeettingDelayBean>(view) {
                    @Override
                    protected void onSuccess(MeettingDelayBean data) {
                        if (isViewAttached()) {
                            // The returned cost data is shown so the user can see the delay fee
                            // before applying.
                            view.showDelayInfo(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     *  支付
     *     @param bookId        预定单Id
     */
    public void loadPayInfo(String bookId) {
        if (!isViewAttached()) return;
        Map<String, String> map = new LinkedHashMap<>();
        // This request keys the booking id as "BOOKID", unlike the "BooKID" key used in
        // checkDelayAvailable.
        map.put("BOOKID", bookId);

        // The singleton client's base URL is changed before the API is created, so this call goes
        // to a different host from the other requests.
        RetrofitClient
                .getInstance()
                .setBaseUrl("https://meeting.example:8088")
                .create(BusinessApi.class)
                .getBookDelayPayParams(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<MeettingPayBean>() {
                    @Override
                    protected void onSuccess(MeettingPayBean data) {
                        if (isViewAttached()) {
                            // The payment parameters are passed to the view, which handles the
                            // payment step.
                            view.handlePayResult(data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     *  支付完成
     *     @param bookId        预定单Id
     */
    public void finishBooking(String bookId){
        if (!isViewAttached()) return;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("BOOKID", bookId);
        // Tells the server the delay payment has completed, using the same booking id that
        // loadPayInfo sends.
        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .payOKBookDelay(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<Object>(view) {
                    @Override
                    protected void onSuccess(Object data) {
                        if (isViewAttached()) {
                            // On success the view closes itself and requests a reload.
                            view.finishWithReload();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures here appear as a toast rather than a dialog.
                        ToastUtil.showToast(e.getMessage());
                    }
                });
    }
}

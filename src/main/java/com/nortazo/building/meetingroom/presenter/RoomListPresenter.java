/*
 * Feeds the booking-list screen and its two filter dialogs. loadRoomList sends a paged query of 20
 * rows filtered by status, floor, date and room, and hands the rows and total count to the view.
 * loadLayers builds the floor dialog, and loadPlaces builds the room dialog from the DialogBean
 * chosen there, using its itemcode and partOrgID. Both dialog lists start with an "all" entry
 * whose codes are empty strings. All requests share the response transformer and lifecycle
 * binding, and the presenter keeps no state.
 */
package com.nortazo.building.meetingroom.presenter;

import com.nortazo.building.base.BasePresenter;
import com.nortazo.building.model.home.meettingroom.MeettingLayerBean;
import com.nortazo.building.model.home.meettingroom.MeettingListAllBean;
import com.nortazo.building.model.home.meettingroom.MeettingPlaceBean;
import com.nortazo.building.model.home.projectfix.DialogBean;
import com.nortazo.building.network.ApiObserver;
import com.nortazo.building.api.business.BusinessApi;
import com.nortazo.building.net.client.RetrofitClient;
import com.nortazo.building.net.config.NetworkConfig;
import com.nortazo.building.ui.home.meettingroom.MeettingRoomActivity;
import com.nortazo.building.utils.ListUtils;
import com.nortazo.building.utils.ToastUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>会议室Activity 逻辑层
 */

public class RoomListPresenter extends BasePresenter<MeettingRoomActivity> {


    /**
     * 获取预定会议室记录
     * @param page      页码
     * @param roomState    会议室状态
     * @param floor     楼层
     * @param date      预定日期
     * @param roomName   会议室名称
     * @param isPublishManage     是否是发布管理界面数据
     *   */
    public void loadRoomList(int page, String roomState, String floor, String date, String roomName, String isPublishManage) {
        // If no view is attached, no request is sent.
        if (!isViewAttached()) return;

        Map<String, String> map = new LinkedHashMap<>();
        // A roomState of "100" is sent as an empty BookStatus, and any other value is sent
        // unchanged; for example "100" becomes "" while "2" stays "2".
        String bookStatus = "100".equals(roomState) ? "" : roomState;

        map.put("Page", String.valueOf(page));
        // The page size is fixed at 20 with paging switched on, so the view's page number must
        // count pages of 20.
        map.put("limit", "20");
        map.put("blPage", "true");
        map.put("BookStatus", bookStatus);
        map.put("OrgID", floor);            //传递楼层编号
        // BookDate is always sent empty; the chosen date travels as StartDate.
        map.put("BookDate", "");
        map.put("StartDate", date);
        map.put("ResrId", roomName);
        map.put("IsAppManageBook", isPublishManage);

        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .queryBookData(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<MeettingListAllBean>(view) {
                    @Override
                    protected void onSuccess(MeettingListAllBean data) {
                        if (isViewAttached() && data != null) {
                            // Passing the rows together with the server's total count lets the
                            // view decide whether more pages remain.
                            view.onDataLoaded(data.getData(), data.getCount());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view gets a null list and a count of 0.
                        view.onDataLoaded(null, 0);
                    }
                });
    }

    /**
     *  加载楼层
     * @param bookStatus    会议室预定状态
     * @param floor          楼层
     */
    public void loadLayers(String bookStatus, String floor) {
        if (!isViewAttached()) return;
        // The floor request is sent with an empty parameter map.
        Map<String, String> map = new LinkedHashMap<>();

        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .getUserBuildingFloor(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<MeettingLayerBean>>(view) {
                    @Override
                    protected void onSuccess(List<MeettingLayerBean> data) {
                        if (isViewAttached() && !ListUtils.isListEmpty(data)) {
                            List<DialogBean> layList = new ArrayList<>();
                            // The leading "全部" entry has an empty code and an empty part code, so
                            // choosing it gives empty filters.
                            layList.add(new DialogBean("", "", "全部"));
                            for (int i = 0; i < data.size(); i++) {
                                // Each floor entry keeps its OrgID and PartOrgID so that
                                // loadPlaces can query the rooms on that floor.
                                layList.add(new DialogBean(data.get(i).getOrgID(), data.get(i).getPartOrgID(), data.get(i).getDescr()));
                            }
                            view.showFloorDialog(layList);
                        } else {
                            // Reached when the floor list is null or empty, and a toast reports
                            // it.
                            ToastUtil.showToast("无楼层数据");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }


    /**
     *  加载会议室
     *     @param bookDate            预定时间
     *     @param state            会议状态
     *     @param item            会议条目
     */
    public void loadPlaces(String bookDate, String state, DialogBean item) {
        // A null selection returns before any request is made.
        if (item == null) return;
        Map<String, String> map = new LinkedHashMap<>();
        map.put("ResrType", "");
        // The floor codes come from the DialogBean built in loadLayers; the "all" entry sends
        // empty strings for both.
        map.put("OrgID", item.getItemcode());
        map.put("PartOrgID", item.getPartOrgID());
        map.put("Prop", "");
        map.put("Desr", "");
        RetrofitClient
                .getInstance()
                .create(BusinessApi.class)
                .getResourceData(map)
                .compose(NetworkConfig.httpResponseTransformer())
                .compose(view.bindToLifecycle())
                .subscribe(new ApiObserver<List<MeettingPlaceBean>>(view) {
                    @Override
                    protected void onSuccess(List<MeettingPlaceBean> data) {
                        if (isViewAttached() && !ListUtils.isListEmpty(data)) {
                            List<DialogBean> roomList = new ArrayList<>();
                            // The room list also starts with an "all" entry with empty codes.
                            roomList.add(new DialogBean("", "", "全部"));

                            for (int i = 0; i < data.size(); i++) {
                                // Room entries use the two-argument constructor with the room id
                                // and its description.
                                roomList.add(new DialogBean(data.get(i).getResrID(), data.get(i).getDescr()));
                            }
                            view.showRoomDialog(roomList);
                        } else {
                            // Reached when the floor has no rooms, and a toast reports it.
                            ToastUtil.showToast("该楼层无会议室");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }
}

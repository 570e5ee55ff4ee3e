package com.nortazo.building.meetingroom.presenter;

import com.nortazo.building.model.annotation.Implement;

/**
 * <p>会议室Activity 的接口
 */

@Implement(RoomListPresenter.class)
public interface RoomListPresenterApi {

}

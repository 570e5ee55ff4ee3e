package com.nortazo.building.meetingroom.presenter;

import com.nortazo.building.model.annotation.Implement;

/**
 * <p>会议室详情Activity 的接口
 */

@Implement(RoomDetailPresenter.class)
public interface RoomDetailPresenterApi {

}

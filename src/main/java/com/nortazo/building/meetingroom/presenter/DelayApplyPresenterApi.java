package com.nortazo.building.meetingroom.presenter;

import com.nortazo.building.model.annotation.Implement;

/**
 * <p>延时申请Activity 的接口
 */

@Implement(DelayApplyPresenter.class)
public interface DelayApplyPresenterApi {

}

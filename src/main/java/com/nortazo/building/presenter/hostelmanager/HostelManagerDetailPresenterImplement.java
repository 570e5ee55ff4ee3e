package com.nortazo.building.presenter.hostelmanager;

import com.nortazo.building.model.annotation.Implement;

/**
 * @Description : 宿舍管理详情
 */
@Implement(value = HostelManagerDetailPresenter.class)
public interface HostelManagerDetailPresenterImplement {
}

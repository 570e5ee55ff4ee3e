package com.nortazo.building.presenter.hostelmanager;

import com.nortazo.building.model.annotation.Implement;

/**
 * @Description : 宿舍管理
 */
@Implement(value = HostelManagerListPresenter.class)
public interface HostelManagerListPresenterImplement {
}

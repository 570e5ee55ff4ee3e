package com.nortazo.building.presenter.enterpriseout;

import com.nortazo.building.model.annotation.Implement;

/**
 * @Description : 待审批、历史审批 详情
 */
@Implement(value = EnterpriseOutDetailPresenter.class)
public interface EnterpriseOutDetailPresenterImplement {
}

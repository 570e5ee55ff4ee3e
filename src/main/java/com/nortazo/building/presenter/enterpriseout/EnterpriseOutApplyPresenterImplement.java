package com.nortazo.building.presenter.enterpriseout;

import com.nortazo.building.model.annotation.Implement;

/**
 * @Description : 企业迁出申请
 */
@Implement(value = EnterpriseOutApplyPresenter.class)
public interface EnterpriseOutApplyPresenterImplement {
}

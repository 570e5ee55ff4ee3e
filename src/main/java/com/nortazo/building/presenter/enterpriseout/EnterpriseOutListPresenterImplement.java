package com.nortazo.building.presenter.enterpriseout;

import com.nortazo.building.model.annotation.Implement;

/**
 * @Description : 企业迁出（待审批、历史审批）
 */
@Implement(value = EnterpriseOutListPresenter.class)
public interface EnterpriseOutListPresenterImplement {

}

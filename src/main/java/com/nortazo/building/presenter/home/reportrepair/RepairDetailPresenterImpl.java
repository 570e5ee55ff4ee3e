package com.nortazo.building.presenter.home.reportrepair;

import com.nortazo.building.model.annotation.Implement;

/**
 * Report-repair detail contract; {@link RepairDetailPresenter} is its implementation.
 */
@Implement(RepairDetailPresenter.class)
public interface RepairDetailPresenterImpl {
}

package com.nortazo.building.presenter.home.reportrepair;

import com.nortazo.building.model.annotation.Implement;

/**
 * Report-repair list contract; {@link ReportRepairListPresenter} is its implementation.
 */
@Implement(ReportRepairListPresenter.class)
public interface ReportRepairListPresenterImpl {
}

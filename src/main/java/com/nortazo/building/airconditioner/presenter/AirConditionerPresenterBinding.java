package com.nortazo.building.airconditioner.presenter;

import com.nortazo.building.model.annotation.Implement;

/**
 * Binds this interface to AddAirConditionerPresenter through the Implement annotation.
 */
@Implement(AddAirConditionerPresenter.class)
public interface AirConditionerPresenterBinding {
}

/*
 * Names AirConditionerPresenter as the class given by @Implement on this empty interface.
 */
package com.nortazo.building.airconditioner.presenter;

import com.nortazo.building.model.annotation.Implement;

@Implement(AirConditionerPresenter.class)
public interface AirConditionerListPresenterBinding {
}

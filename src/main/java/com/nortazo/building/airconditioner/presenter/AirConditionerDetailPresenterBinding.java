/*
 * Names AirConditionerDetailPresenter as the class given by @Implement on this empty interface.
 */
package com.nortazo.building.airconditioner.presenter;

import com.nortazo.building.model.annotation.Implement;

@Implement(AirConditionerDetailPresenter.class)
public interface AirConditionerDetailPresenterBinding {
}

/*
 * Empty contract whose Implement annotation names ThingOutPresenter as its implementation.
 */
package com.nortazo.building.presenter.thingout;

import com.nortazo.building.model.annotation.Implement;

@Implement(ThingOutPresenter.class)
public interface ThingOutContract {

}

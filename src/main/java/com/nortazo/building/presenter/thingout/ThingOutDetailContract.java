/*
 * Empty contract whose Implement annotation names ThingOutDetailPresenter as its implementation.
 */
package com.nortazo.building.presenter.thingout;

import com.nortazo.building.model.annotation.Implement;

@Implement(ThingOutDetailPresenter.class)
public interface ThingOutDetailContract {

}

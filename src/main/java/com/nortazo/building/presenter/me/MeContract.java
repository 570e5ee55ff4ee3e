/*
 * Empty contract whose Implement annotation names MePresenter as its implementation.
 */
package com.nortazo.building.presenter.me;

import com.nortazo.building.model.annotation.Implement;

@Implement(MePresenter.class)
public interface MeContract {

}

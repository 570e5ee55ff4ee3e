/*
 * Empty interface whose @Implement annotation names CarWashListPresenter as its implementation.
 */
package com.nortazo.building.carwash.presenter;

import com.nortazo.building.model.annotation.Implement;

@Implement(CarWashListPresenter.class)
public interface CarWashListBinding {
}

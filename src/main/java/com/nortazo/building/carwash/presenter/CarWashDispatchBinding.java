/*
 * Empty interface whose @Implement annotation names CarWashDispatchPresenter as its
 * implementation.
 */
package com.nortazo.building.carwash.presenter;

import com.nortazo.building.model.annotation.Implement;

@Implement(CarWashDispatchPresenter.class)
public interface CarWashDispatchBinding {
}

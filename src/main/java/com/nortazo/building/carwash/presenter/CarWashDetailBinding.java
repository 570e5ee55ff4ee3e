/*
 * Empty interface whose @Implement annotation names CarWashDetailPresenter as its implementation.
 */
package com.nortazo.building.carwash.presenter;

import com.nortazo.building.model.annotation.Implement;

@Implement(CarWashDetailPresenter.class)
public interface CarWashDetailBinding {
}

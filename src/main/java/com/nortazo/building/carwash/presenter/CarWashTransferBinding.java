/*
 * Empty interface whose @Implement annotation names CarWashTransferPresenter as its
 * implementation.
 */
package com.nortazo.building.carwash.presenter;

import com.nortazo.building.model.annotation.Implement;

@Implement(CarWashTransferPresenter.class)
public interface CarWashTransferBinding {
}

package com.nortazo.building.presenter.home.flashdelivery;

import com.nortazo.building.model.annotation.Implement;

/**
 * Marker interface whose annotation names FlashDeliveryPresenter as the class to use for it.
 */
@Implement(FlashDeliveryPresenter.class)
public interface FlashDeliveryPresenterImpl {

}

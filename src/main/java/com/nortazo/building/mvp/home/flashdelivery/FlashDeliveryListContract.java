package com.nortazo.building.mvp.home.flashdelivery;

import com.nortazo.building.model.annotation.Implement;

/**
 * Marker interface whose annotation names FlashDeliveryListPresenter as the class to use for it.
 */
@Implement(FlashDeliveryListPresenter.class)
public interface FlashDeliveryListContract {

}

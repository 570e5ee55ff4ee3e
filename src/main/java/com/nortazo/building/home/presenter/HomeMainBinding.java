package com.nortazo.building.home.presenter;

import com.nortazo.building.model.annotation.Implement;

/**
 * Binds this interface to HomeMainPresenter through the Implement annotation.
 */
@Implement(HomeMainPresenter.class)
public interface HomeMainBinding {
}

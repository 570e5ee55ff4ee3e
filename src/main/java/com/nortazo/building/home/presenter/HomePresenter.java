package com.nortazo.building.home.presenter;

import com.nortazo.building.model.annotation.Implement;

/**
 * Binds this interface to HomePresenter2 through the Implement annotation.
 */
@Implement(HomePresenter2.class)
public interface HomePresenter {
}

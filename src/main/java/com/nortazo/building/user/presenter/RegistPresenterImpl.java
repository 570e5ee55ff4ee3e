package com.nortazo.building.user.presenter;

import com.nortazo.building.model.annotation.Implement;

/**
 * Register presenter contract; {@link RegistPresenter} is its implementation.
 */
@Implement(RegistPresenter.class)
public interface RegistPresenterImpl {
}

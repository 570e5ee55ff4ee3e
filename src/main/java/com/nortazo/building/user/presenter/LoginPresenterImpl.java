package com.nortazo.building.user.presenter;

import com.nortazo.building.model.annotation.Implement;

/**
 * Login presenter contract; {@link LoginPresenter} is its implementation.
 */
@Implement(LoginPresenter.class)
public interface LoginPresenterImpl {
}

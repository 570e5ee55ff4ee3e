package com.nortazo.building.mvp.presenter.decoration;

import com.nortazo.building.model.annotation.Implement;

/**
 * Marker interface whose annotation names DecorationDetailPresenter as the class to use for it.
 */
@Implement(DecorationDetailPresenter.class)
public interface DecorationDetailPresenterImpl {

}

package com.nortazo.building.mvp.presenter.decoration;

import com.nortazo.building.model.annotation.Implement;

/**
 * Marker interface whose annotation names DecorationListPresenter as the class to use for it.
 */
@Implement(DecorationListPresenter.class)
public interface DecorationListPresenterImpl {

}

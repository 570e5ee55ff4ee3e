package com.nortazo.building.presenter.home.visitor;

import com.nortazo.building.model.annotation.Implement;

/**
 * Marker interface whose annotation names VisitorListPresenter as the class to use for it.
 */
@Implement(VisitorListPresenter.class)
public interface VisitorListPresenterImpl {

}

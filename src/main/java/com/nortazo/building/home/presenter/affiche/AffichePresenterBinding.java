/*
 * Names AffichePresenter as the class given by @Implement on this empty interface.
 */
package com.nortazo.building.home.presenter.affiche;

import com.nortazo.building.model.annotation.Implement;

@Implement(AffichePresenter.class)
public interface AffichePresenterBinding {
}

/*
 * Empty contract whose Implement annotation names SuggestionListPresenter as its implementation.
 */
package com.nortazo.building.presenter.suggestion;

import com.nortazo.building.model.annotation.Implement;

@Implement(SuggestionListPresenter.class)
public interface SuggestionListContract {

}

/*
 * Empty contract whose Implement annotation names SuggestionDetailPresenter as its implementation.
 */
package com.nortazo.building.presenter.suggestion;

import com.nortazo.building.model.annotation.Implement;

@Implement(SuggestionDetailPresenter.class)
public interface SuggestionDetailContract {

}

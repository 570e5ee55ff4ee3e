/*
 * Empty marker interface; its @Implement annotation names ProjectFixDetailPresenter.
 */
package com.nortazo.building.projectfix;

import com.nortazo.building.model.annotation.Implement;

@Implement(ProjectFixDetailPresenter.class)
public interface ProjectFixDetailContract {
}

/*
 * Empty marker interface; its @Implement annotation names ProjectFixListPresenter.
 */
package com.nortazo.building.projectfix;

import com.nortazo.building.model.annotation.Implement;

@Implement(ProjectFixListPresenter.class)
public interface ProjectFixListContract {
}

/*
 * Empty marker interface; its @Implement annotation names SendProjectFixPresenter.
 */
package com.nortazo.building.projectfix;

import com.nortazo.building.model.annotation.Implement;

@Implement(SendProjectFixPresenter.class)
public interface SendProjectFixContract {
}

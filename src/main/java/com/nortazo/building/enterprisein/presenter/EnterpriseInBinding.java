/*
 * Empty interface whose @Implement annotation names EnterpriseInPresenter as its implementation.
 */
package com.nortazo.building.enterprisein.presenter;

import com.nortazo.building.model.annotation.Implement;

@Implement(EnterpriseInPresenter.class)
public interface EnterpriseInBinding {
}

/*
 * Empty interface whose @Implement annotation names EnterpriseInWaElecPresenter as its
 * implementation.
 */
package com.nortazo.building.enterprisein.presenter;

import com.nortazo.building.model.annotation.Implement;

@Implement(EnterpriseInWaElecPresenter.class)
public interface EnterpriseInWaElecBinding {
}

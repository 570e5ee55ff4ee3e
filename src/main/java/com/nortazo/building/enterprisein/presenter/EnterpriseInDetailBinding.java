/*
 * Empty interface whose @Implement annotation names EnterpriseInDetailPresenter as its
 * implementation.
 */
package com.nortazo.building.enterprisein.presenter;

import com.nortazo.building.model.annotation.Implement;

@Implement(EnterpriseInDetailPresenter.class)
public interface EnterpriseInDetailBinding {
}

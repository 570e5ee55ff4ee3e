package com.nortazo.building.model.home.carwashing;

import com.nortazo.building.model.home.projectfix.ProjectFixTranBean;

/**
 * A washer that an order can be passed to: the same selectable person as ProjectFixTranBean.
 */
public class CarWashEmployBean extends ProjectFixTranBean {
}

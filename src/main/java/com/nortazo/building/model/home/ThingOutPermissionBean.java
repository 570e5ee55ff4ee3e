/*
 * Wraps one int setting, config, which reads 0 until a setter assigns it.
 */
package com.nortazo.building.model.home;

public class ThingOutPermissionBean {

    private int config;

    public int getConfig() {
        return config;
    }

    public void setConfig(int config) {
        this.config = config;
    }
}

/*
 * A floor entry that pairs an id with a display name; both are Strings with getters only.
 */
package com.nortazo.building.model.home.airconditioner;

public class AireLayerBean {

    private String floorId;
    private String floorName;

    public String getFloorId() {
        return floorId;
    }

    public String getFloorName() {
        return floorName;
    }
}

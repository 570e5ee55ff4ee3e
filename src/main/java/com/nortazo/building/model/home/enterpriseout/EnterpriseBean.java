/*
 * Holds three Strings, floorAndRooms, id and virName, with plain accessors. It implements
 * Serializable, and as every field is a String, whole instances can pass through Java
 * serialization; id is a String here, unlike the int ids in the other beans.
 */
package com.nortazo.building.model.home.enterpriseout;

import java.io.Serializable;

public class EnterpriseBean implements Serializable{

    private String floorAndRooms;
    private String id;
    private String virName;

    public String getFloorAndRooms() {
        return floorAndRooms;
    }

    public void setFloorAndRooms(String floorAndRooms) {
        this.floorAndRooms = floorAndRooms;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getVirName() {
        return virName;
    }

    public void setVirName(String virName) {
        this.virName = virName;
    }
}

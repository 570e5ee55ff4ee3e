/*
 * Serializable bean holding two int settings, a floor id, room numbers and names, and an area,
 * each read and written unchanged through its getter and setter with no validation.
 */
package com.nortazo.building.model.home.airconditioner;

import java.io.Serializable;

public class SelectCampanyBean implements Serializable {

    /**
     * Both int fields default to 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int applyMaxWeekNo;
    private int beforeApplyTime;
    private String floorId;
    private String roomNos;
    private String roomNames;
    /**
     * A double here, while the other beans keep applyArea as a String, so converting between them
     * needs Double.parseDouble or String.valueOf.
     */
    private double applyArea;

    public int getApplyMaxWeekNo() {
        return applyMaxWeekNo;
    }

    public void setApplyMaxWeekNo(int applyMaxWeekNo) {
        this.applyMaxWeekNo = applyMaxWeekNo;
    }

    public int getBeforeApplyTime() {
        return beforeApplyTime;
    }

    public void setBeforeApplyTime(int beforeApplyTime) {
        this.beforeApplyTime = beforeApplyTime;
    }

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getRoomNos() {
        return roomNos;
    }

    public void setRoomNos(String roomNos) {
        this.roomNos = roomNos;
    }

    public String getRoomNames() {
        return roomNames;
    }

    public void setRoomNames(String roomNames) {
        this.roomNames = roomNames;
    }

    public double getApplyArea() {
        return applyArea;
    }

    public void setApplyArea(double applyArea) {
        this.applyArea = applyArea;
    }
}

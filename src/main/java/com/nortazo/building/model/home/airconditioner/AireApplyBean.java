/*
 * Carries one air-conditioner application record as a Serializable JavaBean. Each field has a
 * getter and setter that return or store the value as given, with no checks, and no method depends
 * on another. id is an int starting at 0. Every other value, including billId and the area, time,
 * price and free figures, is a String starting at null, so callers parse and format them.
 */
package com.nortazo.building.model.home.airconditioner;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM computes one from the
 * class shape. Adding, removing or retyping a field changes that value and makes previously
 * serialized instances fail to deserialize with InvalidClassException.
 */
public class AireApplyBean implements Serializable {

    /**
     * Primitive int, so an unset id reads as 0.
     */
    private int id;
    private String code;
    private String virtualName;
    private String virAccountNo;
    private String applyUser;
    private String applyTel;
    private String roomNames;
    /**
     * Kept as a String, while SelectCampanyBean holds applyArea as a double, so the same quantity
     * changes type between those beans.
     */
    private String applyArea;
    private String useDisplayTime;
    private String useLengthTime;
    private String priceDisplay;
    private String freeDetail;
    private String freeTotal;
    private String monthlyFree;
    private String creatorOpenId;
    private String switchUser;
    private String switchTel;
    /**
     * A String rather than a boolean, so its allowed values are whatever the caller sets, and the
     * class checks none.
     */
    private String isAppManageBook;
    private String preBookUser;
    /**
     * A String here, whereas AireConditionerDetailBean stores billId as an int. Moving a value
     * between the two beans therefore needs Integer.parseInt or String.valueOf, and parsing a null
     * or non-numeric String throws NumberFormatException.
     */
    private String billId;

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getIsAppManageBook() {
        return isAppManageBook;
    }

    public void setIsAppManageBook(String isAppManageBook) {
        this.isAppManageBook = isAppManageBook;
    }

    public String getPreBookUser() {
        return preBookUser;
    }

    public void setPreBookUser(String preBookUser) {
        this.preBookUser = preBookUser;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatorOpenId() {
        return creatorOpenId;
    }

    public void setCreatorOpenId(String creatorOpenId) {
        this.creatorOpenId = creatorOpenId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getVirtualName() {
        return virtualName;
    }

    public void setVirtualName(String virtualName) {
        this.virtualName = virtualName;
    }

    public String getVirAccountNo() {
        return virAccountNo;
    }

    public void setVirAccountNo(String virAccountNo) {
        this.virAccountNo = virAccountNo;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public String getApplyTel() {
        return applyTel;
    }

    public void setApplyTel(String applyTel) {
        this.applyTel = applyTel;
    }

    public String getRoomNames() {
        return roomNames;
    }

    public void setRoomNames(String roomNames) {
        this.roomNames = roomNames;
    }

    public String getApplyArea() {
        return applyArea;
    }

    public void setApplyArea(String applyArea) {
        this.applyArea = applyArea;
    }

    public String getUseDisplayTime() {
        return useDisplayTime;
    }

    public void setUseDisplayTime(String useDisplayTime) {
        this.useDisplayTime = useDisplayTime;
    }

    public String getUseLengthTime() {
        return useLengthTime;
    }

    public void setUseLengthTime(String useLengthTime) {
        this.useLengthTime = useLengthTime;
    }

    public String getPriceDisplay() {
        return priceDisplay;
    }

    public void setPriceDisplay(String priceDisplay) {
        this.priceDisplay = priceDisplay;
    }

    public String getFreeDetail() {
        return freeDetail;
    }

    public void setFreeDetail(String freeDetail) {
        this.freeDetail = freeDetail;
    }

    public String getFreeTotal() {
        return freeTotal;
    }

    public void setFreeTotal(String freeTotal) {
        this.freeTotal = freeTotal;
    }

    public String getMonthlyFree() {
        return monthlyFree;
    }

    public void setMonthlyFree(String monthlyFree) {
        this.monthlyFree = monthlyFree;
    }


    public String getSwitchUser() {
        return switchUser;
    }

    public void setSwitchUser(String switchUser) {
        this.switchUser = switchUser;
    }

    public String getSwitchTel() {
        return switchTel;
    }

    public void setSwitchTel(String switchTel) {
        this.switchTel = switchTel;
    }


}

/*
 * Carries a flat record of booking, account, applicant, floor, usage, price, cancellation and
 * switch details as plain fields behind getters and setters, with one int flag and one boolean.
 * Nothing here computes or validates anything: each setter overwrites only its own field and each
 * getter returns it as stored. MeettingExtraListBean keeps an instance in its clsCountInfo field,
 * so serializing that bean writes this object too.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

/**
 * Only the implicit no-arg constructor exists, so a new instance starts with every String null,
 * isAirConditioning at 0 and blSure false until setters run.
 */
public class MeettingAireFlagBean implements Serializable {
    private String billId;
    private String virtualId;
    private String virAccountId;
    private String virtualName;
    private String virAccountNo;
    private String code;
    private String creatorOpenId;
    /**
     * The only int field; unlike the Strings it can never be null, so an unset value reads as 0
     * and cannot be told apart from an explicit 0.
     */
    private int isAirConditioning;
    private String applyUser;
    private String applyTel;
    private String floorId;
    private String floorNo;
    /**
     * roomNames is a single String, not a list; if several names are packed into it, splitting
     * them is left to the caller.
     */
    private String roomNames;
    private String applyArea;
    /**
     * applyTime and the time fields below are Strings with no parsing or format check, so any
     * text, including an empty string, is stored as given.
     */
    private String applyTime;
    private String useDisplayTime;
    private String useLengthTime;
    /**
     * priceDisplay, freeDetail, freeTotal and monthlyFree are Strings, so any sum needs parsing
     * first, and a non-numeric value only fails at the point where a caller parses it.
     */
    private String priceDisplay;
    private String freeDetail;
    private String freeTotal;
    private String monthlyFree;
    private String switchUser;
    private String switchTel;
    /**
     * status is a String here, while MeettingExtraListBean keeps its Status as an int, so
     * comparing the two needs a conversion such as Integer.parseInt.
     */
    private String status;
    private String billSource;
    private String meetingCode;
    private String useAreaOrTime;
    /**
     * The three cancel fields are independent of status: setting status neither clears nor fills
     * them, and setting them leaves status unchanged.
     */
    private String cancelTime;
    private String cancelUser;
    private String cancelReason;
    /**
     * Defaults to false, and its getter follows the boolean is- prefix as isBlSure rather than
     * getBlSure.
     */
    private boolean blSure;
    /**
     * useStartTime and useEndTime are never checked against each other, and setting them does not
     * update useDisplayTime or useLengthTime; a start later than the end is stored unchanged.
     */
    private String useEndTime;
    private String useStartTime;
    public int getIsAirConditioning() {
        return isAirConditioning;
    }

    public void setIsAirConditioning(int isAirConditioning) {
        this.isAirConditioning = isAirConditioning;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public Object getCreatorOpenId() {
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

    public String getVirtualId() {
        return virtualId;
    }

    public void setVirtualId(String virtualId) {
        this.virtualId = virtualId;
    }

    public String getVirAccountId() {
        return virAccountId;
    }

    public void setVirAccountId(String virAccountId) {
        this.virAccountId = virAccountId;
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

    public String getFloorId() {
        return floorId;
    }

    public void setFloorId(String floorId) {
        this.floorId = floorId;
    }

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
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

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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

    public String getBillSource() {
        return billSource;
    }

    public void setBillSource(String billSource) {
        this.billSource = billSource;
    }

    public String getMeetingCode() {
        return meetingCode;
    }

    public void setMeetingCode(String meetingCode) {
        this.meetingCode = meetingCode;
    }

    public String getUseAreaOrTime() {
        return useAreaOrTime;
    }

    public void setUseAreaOrTime(String useAreaOrTime) {
        this.useAreaOrTime = useAreaOrTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    public String getCancelUser() {
        return cancelUser;
    }

    public void setCancelUser(String cancelUser) {
        this.cancelUser = cancelUser;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public boolean isBlSure() {
        return blSure;
    }

    public void setBlSure(boolean blSure) {
        this.blSure = blSure;
    }

    public String getUseEndTime() {
        return useEndTime;
    }

    public void setUseEndTime(String useEndTime) {
        this.useEndTime = useEndTime;
    }

    public String getUseStartTime() {
        return useStartTime;
    }

    public void setUseStartTime(String useStartTime) {
        this.useStartTime = useStartTime;
    }
}

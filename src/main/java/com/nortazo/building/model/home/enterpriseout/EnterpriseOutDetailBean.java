/*
 * Carries one record as plain get/set pairs, with no validation or conversion in any accessor.
 * Most fields match EnterpriseInDetailBean in both name and type, including id, enterNumber,
 * orgId, status, the opinion fields, peasonPower and waterInfoType, so a copy by property name
 * moves them across. applyAdress, applyFloor, otherExplain, the two person ids, isSendSettle and
 * the emig fields have no counterpart there.
 */
package com.nortazo.building.model.home.enterpriseout;

public class EnterpriseOutDetailBean {

    private int id;
    private String enterNumber;
    private String orgId;
    /**
     * applyAdress is spelled this way in the field and accessors, so the bean property name is
     * applyAdress and any mapping by name must use that spelling.
     */
    private String applyAdress;
    private String applyFloor;
    private String virName;
    private String otherExplain;
    private String otherRecord;
    private String floorAndRooms;
    /**
     * status and the other int fields start at 0 when never set, so an unset value cannot be told
     * apart from an explicit 0.
     */
    private int status;
    private String repairNumber;
    /**
     * custServiceId and engPersonId are ints stored separately from the customerService and
     * engPerson Strings below; setting an id does not update the matching String, or the reverse.
     */
    private int custServiceId;
    private int engPersonId;
    private String customerService;
    private String engPerson;
    private String buildName;
    private String opinion;
    private String opinionUser;
    /**
     * opinionTime is a String, as in EnterpriseInDetailBean, so no date format is enforced.
     */
    private String opinionTime;
    private int peasonPower;
    private int waterInfoType;
    /**
     * isSendSettle is an int, not a boolean, so any int value is accepted and it reads 0 until
     * set; no allowed values are defined here.
     */
    private int isSendSettle;
    /**
     * reason and emigReason are separate Strings; setting one does not fill the other.
     */
    private String reason;
    /**
     * emigType is held as a String, unlike int type fields such as waterInfoType, so comparisons
     * on it use equals rather than ==.
     */
    private String emigType;
    private String emigReason;

    public String getFloorAndRooms() {
        return floorAndRooms;
    }

    public void setFloorAndRooms(String floorAndRooms) {
        this.floorAndRooms = floorAndRooms;
    }

    public String getBuildName() {
        return buildName;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public String getOpinion() {
        return opinion;
    }

    public void setOpinion(String opinion) {
        this.opinion = opinion;
    }

    public String getOpinionUser() {
        return opinionUser;
    }

    public void setOpinionUser(String opinionUser) {
        this.opinionUser = opinionUser;
    }

    public String getOpinionTime() {
        return opinionTime;
    }

    public void setOpinionTime(String opinionTime) {
        this.opinionTime = opinionTime;
    }

    public int getPeasonPower() {
        return peasonPower;
    }

    public void setPeasonPower(int peasonPower) {
        this.peasonPower = peasonPower;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEnterNumber() {
        return enterNumber;
    }

    public void setEnterNumber(String enterNumber) {
        this.enterNumber = enterNumber;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getApplyAdress() {
        return applyAdress;
    }

    public void setApplyAdress(String applyAdress) {
        this.applyAdress = applyAdress;
    }

    public String getApplyFloor() {
        return applyFloor;
    }

    public void setApplyFloor(String applyFloor) {
        this.applyFloor = applyFloor;
    }

    public String getVirName() {
        return virName;
    }

    public void setVirName(String virName) {
        this.virName = virName;
    }

    public String getOtherExplain() {
        return otherExplain;
    }

    public void setOtherExplain(String otherExplain) {
        this.otherExplain = otherExplain;
    }

    public String getOtherRecord() {
        return otherRecord;
    }

    public void setOtherRecord(String otherRecord) {
        this.otherRecord = otherRecord;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRepairNumber() {
        return repairNumber;
    }

    public void setRepairNumber(String repairNumber) {
        this.repairNumber = repairNumber;
    }

    public int getCustServiceId() {
        return custServiceId;
    }

    public void setCustServiceId(int custServiceId) {
        this.custServiceId = custServiceId;
    }

    public int getEngPersonId() {
        return engPersonId;
    }

    public void setEngPersonId(int engPersonId) {
        this.engPersonId = engPersonId;
    }

    public String getCustomerService() {
        return customerService;
    }

    public void setCustomerService(String customerService) {
        this.customerService = customerService;
    }

    public String getEngPerson() {
        return engPerson;
    }

    public void setEngPerson(String engPerson) {
        this.engPerson = engPerson;
    }

    public int getWaterInfoType() {
        return waterInfoType;
    }

    public void setWaterInfoType(int waterInfoType) {
        this.waterInfoType = waterInfoType;
    }

    public int getIsSendSettle() {
        return isSendSettle;
    }

    public void setIsSendSettle(int isSendSettle) {
        this.isSendSettle = isSendSettle;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getEmigType() {
        return emigType;
    }

    public void setEmigType(String emigType) {
        this.emigType = emigType;
    }

    public String getEmigReason() {
        return emigReason;
    }

    public void setEmigReason(String emigReason) {
        this.emigReason = emigReason;
    }
}

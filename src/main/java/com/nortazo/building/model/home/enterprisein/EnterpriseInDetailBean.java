/*
 * Carries one record as plain get/set pairs over text fields, int identifiers and codes, and time
 * values kept as Strings. No accessor validates, trims or converts: each setter stores its
 * argument and the matching getter hands it back unchanged. The int fields start at 0 and the
 * String fields at null, so a caller cannot tell an unset int from one set to 0. Many fields share
 * name and type with EnterpriseOutDetailBean, so a copy by property name moves them across
 * directly.
 */
package com.nortazo.building.model.home.enterprisein;

public class EnterpriseInDetailBean {

    private int id;
    private String enterNumber;
    /**
     * orgId is a String here, while EnterpriseOutCompanyDetailBean holds orgId as an int, so
     * moving a value between the two needs an explicit parse or toString.
     */
    private String orgId ;
    private String orgName;
    /**
     * floorAndRoom and floorAndRooms further down are separate fields with separate accessors;
     * setting one leaves the other untouched, and nothing here derives one from the other.
     */
    private String floorAndRoom;
    private String virName;
    private String applyName;
    private String applyTel;
    private String remark;
    private String otherRecord;
    /**
     * createTime and modifyTime are kept as Strings in whatever form the caller supplies, so
     * ordering or date arithmetic needs parsing outside this class.
     */
    private String createTime;
    /**
     * creator and modifier are ints here, whereas EnterpriseInWaElecBean stores creator as a
     * String.
     */
    private int creator;
    private String modifyTime;
    private int modifier;
    /**
     * status is a bare int with default 0; this class defines no allowed values, so any int,
     * including a negative one, is accepted.
     */
    private int status;
    private String buildName;
    private String repairNumber;
    private String customerService;
    private String engPerson;
    /**
     * wateInfo is free text kept apart from the int waterInfoType below; neither accessor reads or
     * updates the other.
     */
    private String wateInfo;
    private String reason;
    private int waterInfoType;
    /**
     * peasonPower is an int that starts at 0 like the other int fields; its accessors make the
     * bean property name peasonPower, spelled exactly so.
     */
    private int peasonPower;
    /**
     * opinionTime, opinionUser and opinion are three independent Strings; setting one neither
     * clears nor fills the others.
     */
    private String opinionTime;
    private String opinionUser;
    private String opinion;
    private String floorAndRooms;
    /**
     * contExpireTime and signingTime are Strings, so nothing checks that either is a valid date or
     * that one falls before the other.
     */
    private String contExpireTime;
    private String email;
    private String signingTime;

    public String getSigningTime() {
        return signingTime;
    }

    public void setSigningTime(String signingTime) {
        this.signingTime = signingTime;
    }

    public String getContExpireTime() {
        return contExpireTime;
    }

    public void setContExpireTime(String contExpireTime) {
        this.contExpireTime = contExpireTime;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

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

    public int getWaterInfoType() {
        return waterInfoType;
    }

    public void setWaterInfoType(int waterInfoType) {
        this.waterInfoType = waterInfoType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getWateInfo() {
        return wateInfo;
    }

    public void setWateInfo(String wateInfo) {
        this.wateInfo = wateInfo;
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

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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

    public String getFloorAndRoom() {
        return floorAndRoom;
    }

    public void setFloorAndRoom(String floorAndRoom) {
        this.floorAndRoom = floorAndRoom;
    }

    public String getVirName() {
        return virName;
    }

    public void setVirName(String virName) {
        this.virName = virName;
    }

    public String getApplyName() {
        return applyName;
    }

    public void setApplyName(String applyName) {
        this.applyName = applyName;
    }

    public String getApplyTel() {
        return applyTel;
    }

    public void setApplyTel(String applyTel) {
        this.applyTel = applyTel;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOtherRecord() {
        return otherRecord;
    }

    public void setOtherRecord(String otherRecord) {
        this.otherRecord = otherRecord;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getCreator() {
        return creator;
    }

    public void setCreator(int creator) {
        this.creator = creator;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getModifier() {
        return modifier;
    }

    public void setModifier(int modifier) {
        this.modifier = modifier;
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
}

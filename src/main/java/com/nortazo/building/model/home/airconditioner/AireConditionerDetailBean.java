/*
 * Carries one air-conditioner order in detail form: the application fields also found in
 * AireApplyBean, plus billId, cancellation, floor, apply-time and status values, and a list of
 * OperateDtoBean entries. All methods are plain getters and setters that return or store values
 * unchanged, so no call order is required and nothing is validated. The outer class and the nested
 * OperateDtoBean both implement Serializable. An instance can therefore be written with Java
 * serialization together with its list, as long as the list implementation itself is serializable.
 */
package com.nortazo.building.model.home.airconditioner;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, here or in the nested class, so the JVM derives one from each
 * class's fields and methods. Changing either class changes that value and breaks deserialization
 * of older serialized data.
 */
public class AireConditionerDetailBean implements Serializable{
    /**
     * An int here, unlike the String billId in AireApplyBean, so an unset value reads as 0.
     */
    private int billId;//订单id

    private String cancelReason;//取消理由
    private String cancelUser;//取消人
    private String cancelTime;//取消时间
    private String floorNo;//楼宇编码
    /**
     * Stored as a String with no format enforced, like cancelTime and the other time fields, so
     * comparing or sorting by it needs parsing first.
     */
    private String applyTime;//申请时间
    private String isAppManageBook;
    private String preBookUser;



    private String code;
    private String virtualName;
    private String virAccountNo;
    private String applyUser;
    private String applyTel;
    private String roomNames;
    private String applyArea;
    private String useDisplayTime;
    private String useLengthTime;
    private String priceDisplay;
    private String freeDetail;
    private String freeTotal;
    private String monthlyFree;
    /**
     * Primitive int, so an order whose status was never set reads as 0, and no check limits its
     * values.
     */
    private int status;
    private String creatorOpenId;
    private String switchUser;
    private String switchTel;
    /**
     * Null until setOperateDto runs, so callers iterating it must check for null. The getter
     * returns the same list object that was set, not a copy, so changes made through either
     * reference are seen by the bean.
     */
    private List<OperateDtoBean> operateDto;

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

    public String getFloorNo() {
        return floorNo;
    }

    public void setFloorNo(String floorNo) {
        this.floorNo = floorNo;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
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

    public int getBillId() {
        return billId;
    }

    public void setBillId(int billId) {
        this.billId = billId;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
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

    public List<OperateDtoBean> getOperateDto() {
        return operateDto;
    }

    public void setOperateDto(List<OperateDtoBean> operateDto) {
        this.operateDto = operateDto;
    }

    /**
     * Static, so it has a no-argument constructor and needs no enclosing AireConditionerDetailBean
     * instance. It implements Serializable so that serializing the outer bean's list does not fail
     * with NotSerializableException.
     */
    public static class OperateDtoBean implements Serializable{

        private String auditUser;
        private String auditTime;
        private String auditResult;
        private String remark;
        /**
         * Primitive int defaulting to 0, separate from the auditResult String, and the class keeps
         * no rule linking the two.
         */
        private int auditStatus;

        /**
         * Plain accessors: each returns or replaces one field with no validation, and none depends
         * on another having been called.
         */
        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        public String getAuditUser() {
            return auditUser;
        }

        public void setAuditUser(String auditUser) {
            this.auditUser = auditUser;
        }

        public String getAuditResult() {
            return auditResult;
        }

        public void setAuditResult(String auditResult) {
            this.auditResult = auditResult;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(int auditStatus) {
            this.auditStatus = auditStatus;
        }
    }
}

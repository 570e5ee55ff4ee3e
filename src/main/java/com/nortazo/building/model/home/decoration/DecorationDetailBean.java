/*
 * Holds one decoration application's detail as a plain mutable bean covering applicant and
 * renovation contacts, schedule, audit outcome and organization, each field behind a getter and
 * setter pair. Every field is a String except status. No value is parsed, checked or derived here,
 * so callers get back exactly what was set, or null (0 for status) if nothing was. The class does
 * not implement Serializable.
 */
package com.nortazo.building.model.home.decoration;

public class DecorationDetailBean {

    private String address;
    /**
     * status is a bare int, so a detail that was never given a status reads 0, which cannot be
     * told apart from an explicit 0.
     */
    private int status;
    /**
     * virtId and virtName are carried side by side, and setting one never updates the other.
     */
    private String virtId;
    private String auditOpinion;
    private String applyTel;
    private String renovationTel;
    private String applyUser;
    /**
     * startTime, endTime, auditTime and applyTime are kept as text, so comparing or formatting
     * them means the caller must parse them first.
     */
    private String startTime;
    /**
     * id and code are separate strings, and neither setter checks the other or enforces
     * uniqueness.
     */
    private String id;
    private String renovationUser;
    private String endTime;
    private String code;
    private String virtName;
    private String auditUser;
    private String creatorBillId;
    private String auditTime;
    private String applyTime;
    /**
     * auditResult is a String while status is an int, and no code here keeps the two in step.
     */
    private String auditResult;
    private String renovationCompany;
    private String orgId;
    private String orgName;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the raw int as set, with no mapping to any label.
     */
    public int getStatus() {
        return status;
    }

    public String getVirtId() {
        return virtId;
    }

    public String getAuditOpinion() {
        return auditOpinion;
    }

    public String getApplyTel() {
        return applyTel;
    }

    public String getRenovationTel() {
        return renovationTel;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getId() {
        return id;
    }

    public String getRenovationUser() {
        return renovationUser;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCode() {
        return code;
    }

    public String getVirtName() {
        return virtName;
    }

    public String getAuditUser() {
        return auditUser;
    }

    public String getCreatorBillId() {
        return creatorBillId;
    }

    public String getAuditTime() {
        return auditTime;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getAuditResult() {
        return auditResult;
    }

    public String getRenovationCompany() {
        return renovationCompany;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVirtId(String virtId) {
        this.virtId = virtId;
    }

    public void setAuditOpinion(String auditOpinion) {
        this.auditOpinion = auditOpinion;
    }

    public void setApplyTel(String applyTel) {
        this.applyTel = applyTel;
    }

    public void setRenovationTel(String renovationTel) {
        this.renovationTel = renovationTel;
    }

    public void setApplyUser(String applyUser) {
        this.applyUser = applyUser;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRenovationUser(String renovationUser) {
        this.renovationUser = renovationUser;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setVirtName(String virtName) {
        this.virtName = virtName;
    }

    public void setAuditUser(String auditUser) {
        this.auditUser = auditUser;
    }

    public void setCreatorBillId(String creatorBillId) {
        this.creatorBillId = creatorBillId;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setAuditResult(String auditResult) {
        this.auditResult = auditResult;
    }

    public void setRenovationCompany(String renovationCompany) {
        this.renovationCompany = renovationCompany;
    }

    /**
     * The orgId and orgName accessors sit after the others but work the same way, reading and
     * writing the fields directly.
     */
    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}

/*
 * Holds one release record: an int id, releaseCode, releaseTypeName, an int releaseStatus, a
 * description, company name, applicant info, a String creation time and two picture fields. Unlike
 * ThingOutScanBean it does not implement Serializable, and it holds its id as an int where the
 * scan bean uses a String. All fields are mutable and start as null or 0.
 */
package com.nortazo.building.model.home.thingout;

public class ThingOutBean {
    private int id;
    private String releaseDesc;

    public Object getReleasepicUrl() {
        return releasepicUrl;
    }

    public void setReleasepicUrl(Object releasepicUrl) {
        this.releasepicUrl = releasepicUrl;
    }

    private String companyName;

    public String getApplyUserInfo() {
        return applyUserInfo;
    }

    public void setApplyUserInfo(String applyUserInfo) {
        this.applyUserInfo = applyUserInfo;
    }

    private String applyUserInfo;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    private String createTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReleaseCode() {
        return releaseCode;
    }

    public void setReleaseCode(String releaseCode) {
        this.releaseCode = releaseCode;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    private String releaseCode;

    public String getReleaseTypeName() {
        return releaseTypeName;
    }

    public void setReleaseTypeName(String releaseTypeName) {
        this.releaseTypeName = releaseTypeName;
    }

    private String releaseTypeName;

    private int releaseStatus;

    public String getApplypicUrl() {
        return applypicUrl;
    }

    public void setApplypicUrl(String applypicUrl) {
        this.applypicUrl = applypicUrl;
    }

    private String applypicUrl;
    /**
     * Typed Object while applypicUrl is a String, so it can hold any value; getReleasepicUrl
     * returns it uncast, and callers must test its type before treating it as text.
     */
    private Object releasepicUrl;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getReleaseDesc() {
        return releaseDesc;
    }

    public void setReleaseDesc(String releaseDesc) {
        this.releaseDesc = releaseDesc;
    }


}

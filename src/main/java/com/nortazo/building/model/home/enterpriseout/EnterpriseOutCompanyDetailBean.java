/*
 * Holds an int orgId and four Strings, remanName1, remanName2, virAddress and orgName, with plain
 * accessors that store and return values unchanged.
 */
package com.nortazo.building.model.home.enterpriseout;

public class EnterpriseOutCompanyDetailBean {

    /**
     * orgId is an int here, defaulting to 0, while both detail beans keep orgId as a String, so
     * values crossing between them need conversion.
     */
    private int orgId;
    private String remanName1;
    private String virAddress;
    private String remanName2;
    private String orgName;

    public String getRemanName1() {
        return remanName1;
    }

    public void setRemanName1(String remanName1) {
        this.remanName1 = remanName1;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getVirAddress() {
        return virAddress;
    }

    public void setVirAddress(String virAddress) {
        this.virAddress = virAddress;
    }

    public String getRemanName2() {
        return remanName2;
    }

    public void setRemanName2(String remanName2) {
        this.remanName2 = remanName2;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }
}

/*
 * Holder for an audit number kept as a String; unlike its sibling beans it does not implement
 * Serializable.
 */
package com.nortazo.building.model.home;

public class PushThingOutBean {

    private String auditNum;

    public String getAuditNum() {
        return auditNum;
    }

    public void setAuditNum(String auditNum) {
        this.auditNum = auditNum;
    }
}

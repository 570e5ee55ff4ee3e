/*
 * Holds three string settings for property repair (repairMode, repairPay and repairPersons) as a
 * Serializable bean with plain getters and setters. Nothing is validated, so any field that was
 * never set reads null.
 */
package com.nortazo.building.model.home;

import java.io.Serializable;

/**
 * 物业维修权限配置
 */
public class ProjectFixAuthorityBean implements Serializable {

    private String repairMode;
    private String repairPay;
    private String repairPersons;

    public String getRepairMode() {
        return repairMode;
    }

    public String getRepairPay() {
        return repairPay;
    }

    public String getRepairPersons() {
        return repairPersons;
    }

    public void setRepairMode(String repairMode) {
        this.repairMode = repairMode;
    }

    public void setRepairPay(String repairPay) {
        this.repairPay = repairPay;
    }

    public void setRepairPersons(String repairPersons) {
        this.repairPersons = repairPersons;
    }
}

/*
 * Holds an int id, a repairCode String, an int repairType and an itemname String with plain
 * accessors; repairType reads 0 until set, and the lowercase n in getItemname makes the bean
 * property itemname.
 */
package com.nortazo.building.model.home.enterprisein;

public class EnterpriseInFixBean {
    private int id;
    private String repairCode;
    private int repairType;
    private String itemname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRepairCode() {
        return repairCode;
    }

    public void setRepairCode(String repairCode) {
        this.repairCode = repairCode;
    }

    public int getRepairType() {
        return repairType;
    }

    public void setRepairType(int repairType) {
        this.repairType = repairType;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }
}

/*
 * One material used on a repair, with id, name and count all held as strings, so num must be
 * parsed before any arithmetic.
 */
package com.nortazo.building.model.home.projectfix;

public class ProjectFixMaterilBean {
    private String materialId;
    private String materialName;
    private String num;

    public String getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public String getNum() {
        return num;
    }
}

/*
 * Groups two lists of ProjectFixTranBean, supportUsers and repairUsers, in one object. Both start
 * null, and the setters keep the given list itself, so later changes to that list show through the
 * getters.
 */
package com.nortazo.building.model.home.projectfix;

import java.util.List;

public class PeojectFixSupportBean {
    private List<ProjectFixTranBean> supportUsers;
    private List<ProjectFixTranBean> repairUsers;

    public List<ProjectFixTranBean> getSupportUsers() {
        return supportUsers;
    }

    public void setSupportUsers(List<ProjectFixTranBean> supportUsers) {
        this.supportUsers = supportUsers;
    }

    public List<ProjectFixTranBean> getRepairUsers() {
        return repairUsers;
    }

    public void setRepairUsers(List<ProjectFixTranBean> repairUsers) {
        this.repairUsers = repairUsers;
    }
}

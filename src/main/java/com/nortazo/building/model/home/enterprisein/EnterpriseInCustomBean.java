/*
 * Holds two lists of ProjectFixTranBean records, custlist and list, side by side. Each getter
 * returns exactly the reference its setter stored, and both lists are null until set.
 */
package com.nortazo.building.model.home.enterprisein;

import com.nortazo.building.model.home.projectfix.ProjectFixTranBean;

import java.util.List;

public class EnterpriseInCustomBean {
    private List<ProjectFixTranBean> custlist;

    private List<ProjectFixTranBean> list;

    public List<ProjectFixTranBean> getCustlist() {
        return custlist;
    }

    public void setCustlist(List<ProjectFixTranBean> custlist) {
        this.custlist = custlist;
    }

    public List<ProjectFixTranBean> getList() {
        return list;
    }

    public void setList(List<ProjectFixTranBean> list) {
        this.list = list;
    }
}

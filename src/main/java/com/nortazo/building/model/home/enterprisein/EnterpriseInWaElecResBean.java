/*
 * Groups a list of EnterpriseInWaElecBean entries under one orgName and floorAndRoom pair. The
 * list reference is stored and returned as is, so changes made through either side show in both,
 * and it is null until set.
 */
package com.nortazo.building.model.home.enterprisein;

import java.util.List;

public class EnterpriseInWaElecResBean {
    private String orgName;
    private String floorAndRoom;
    private List<EnterpriseInWaElecBean> wateList;

    public List<EnterpriseInWaElecBean> getWateList() {
        return wateList;
    }

    public void setWateList(List<EnterpriseInWaElecBean> wateList) {
        this.wateList = wateList;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getFloorAndRoom() {
        return floorAndRoom;
    }

    public void setFloorAndRoom(String floorAndRoom) {
        this.floorAndRoom = floorAndRoom;
    }
}

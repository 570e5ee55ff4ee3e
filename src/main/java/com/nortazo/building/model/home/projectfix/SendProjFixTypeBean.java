/*
 * Holds a username and telephone together with four lists of DialogBean option groups for repair
 * way, repair area, repair type and repair type detail. The lists start null, and the setters keep
 * the given list itself rather than a copy. Because the class is Serializable, Java serialization
 * of an instance succeeds only if the list objects and their DialogBean elements are serializable
 * too.
 */
package com.nortazo.building.model.home.projectfix;

import java.io.Serializable;
import java.util.List;

public class SendProjFixTypeBean  implements Serializable{
    private String username;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    private String telephone;

    public List<DialogBean> getRepairWayGroup() {
        return repairWayGroup;
    }

    public void setRepairWayGroup(List<DialogBean> repairWayGroup) {
        this.repairWayGroup = repairWayGroup;
    }

    private List<DialogBean>  repairWayGroup;

    public List<DialogBean> getRepairAreaGroup() {
        return repairAreaGroup;
    }

    public void setRepairAreaGroup(List<DialogBean> repairAreaGroup) {
        this.repairAreaGroup = repairAreaGroup;
    }

    private List<DialogBean>  repairAreaGroup;

    public List<DialogBean> getRepairTypeGroup() {
        return repairTypeGroup;
    }

    public void setRepairTypeGroup(List<DialogBean> repairTypeGroup) {
        this.repairTypeGroup = repairTypeGroup;
    }

    private List<DialogBean>  repairTypeGroup;

    public List<DialogBean> getRepairTypeaDetailGroup() {
        return repairTypeaDetailGroup;
    }

    public void setRepairTypeaDetailGroup(List<DialogBean> repairTypeaDetailGroup) {
        this.repairTypeaDetailGroup = repairTypeaDetailGroup;
    }

    private List<DialogBean>  repairTypeaDetailGroup;


}

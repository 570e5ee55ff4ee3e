/*
 * Holds an organisation entry as three Strings, OrgID, Descr and PartOrgID, with an explicit
 * no-arg constructor and no validation.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

public class MeettingLayerBean implements Serializable{
    public MeettingLayerBean() {
    }

    /**
     * OrgID : string
     * Descr : string
     */

    private String OrgID;
    private String Descr;
    /**
     * PartOrgID is not among the keys in the doc comment above; it stays null until setPartOrgID
     * runs, and nothing checks it against any OrgID.
     */
    private String PartOrgID;

    public String getPartOrgID() {
        return PartOrgID;
    }

    public void setPartOrgID(String partOrgID) {
        PartOrgID = partOrgID;
    }

    public String getOrgID() {
        return OrgID;
    }

    public void setOrgID(String OrgID) {
        this.OrgID = OrgID;
    }

    public String getDescr() {
        return Descr;
    }

    public void setDescr(String Descr) {
        this.Descr = Descr;
    }
}

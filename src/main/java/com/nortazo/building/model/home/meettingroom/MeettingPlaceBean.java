/*
 * Holds a ResrID, a description and a creator name as Strings, each null until set, with no
 * validation.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

public class MeettingPlaceBean implements Serializable{
    public MeettingPlaceBean() {
    }
    /**
     * ResrID : string
     * Descr : string
     */

    private String ResrID;
    private String Descr;
    /**
     * CreateName is not among the keys in the doc comment above. ResrID shares its name with
     * fields in MeettingExtraListBean and MeettingExtraChildListBean, but nothing here links them.
     */
    private String CreateName;

    public String getDescr() {
        return Descr;
    }

    public void setDescr(String Descr) {
        this.Descr = Descr;
    }

    public String getResrID() {
        return ResrID;
    }

    public void setResrID(String ResrID) {
        this.ResrID = ResrID;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String createName) {
        CreateName = createName;
    }
}

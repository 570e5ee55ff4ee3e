/*
 * Carries id, releaseCode and authentCode as Strings in a Serializable object. All three stay null
 * until set, and id is a String here although ThingOutBean holds it as an int.
 */
package com.nortazo.building.model.home.thingout;

import java.io.Serializable;

public class ThingOutScanBean implements Serializable{
    private String id;
    private String releaseCode;
    private String authentCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAuthentCode() {
        return authentCode;
    }

    public void setAuthentCode(String authentCode) {
        this.authentCode = authentCode;
    }

    public String getReleaseCode() {
        return releaseCode;
    }

    public void setReleaseCode(String releaseCode) {
        this.releaseCode = releaseCode;
    }


}

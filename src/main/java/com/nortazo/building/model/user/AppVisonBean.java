/*
 * Read-only reply of an update check: an int version code, an int update flag, an update address
 * and a message text.
 */
package com.nortazo.building.model.user;

public class AppVisonBean {

    private int versionCode;
    private String updateURL;
    private int updateFlag;
    private String strMessage;

    public int getVersionCode() {
        return versionCode;
    }

    public String getUpdateURL() {
        return updateURL;
    }

    public int getUpdateFlag() {
        return updateFlag;
    }

    public String getStrMessage() {
        return strMessage;
    }
}

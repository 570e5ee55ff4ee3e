/*
 * Serializable data holder for one home menu entry, with name, code, id, ordering number, icon and
 * gray-state URLs, a gray indicator and a message count. Fields are exposed only through plain
 * getters and setters with no validation.
 */
package com.nortazo.building.model.home;

import java.io.Serializable;

public class HomeMenuBean implements Serializable {

    private String grayUrl;
    private String id;
    private String menuName;
    /**
     * Ordering number as given; this class does not sort or check it.
     */
    private int ordernum;
    private String iconUrl;
    private String menuCode;
    /**
     * Stored as an int rather than a boolean; no value range is enforced here.
     */
    private int isGray;
    /**
     * Defaults to 0 until set.
     */
    private int msgCount;

    public String getGrayUrl() {
        return grayUrl;
    }

    public void setGrayUrl(String grayUrl) {
        this.grayUrl = grayUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public int getOrdernum() {
        return ordernum;
    }

    public void setOrdernum(int ordernum) {
        this.ordernum = ordernum;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public int getIsGray() {
        return isGray;
    }

    public void setIsGray(int isGray) {
        this.isGray = isGray;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }
}

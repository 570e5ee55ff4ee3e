/*
 * Holds one entry of readings and image links tied to a floor and room, with plain accessors. The
 * readings are Strings, so the class does no numeric parsing, and String and int fields default to
 * null and 0 with no checks. Three pairs of link fields are stored side by side and none is
 * computed from another.
 */
package com.nortazo.building.model.home.enterprisein;

public class EnterpriseInWaElecBean {
    private int id;
    /**
     * materReading and wateReading are text, so comparing or subtracting two readings requires the
     * caller to parse them first, for example "12.5" to 12.5.
     */
    private String materReading;
    private String materImageUrl;
    private String wateReading;
    private String wateImageUrl;
    private String floorAndRoom;
    private int sourseId;

    /**
     * materUrl and wateUr sit alongside materImageUrl/wateImageUrl and
     * materShowUrl/wateShowImageUrl; each is set on its own, so updating one leaves the others
     * unchanged. getWateUr yields a bean property named wateUr, exactly as spelled.
     */
    private String materUrl;
    private String wateUr;

    private int enterType;
    /**
     * creator is a String here, unlike the int creator in EnterpriseInDetailBean.
     */
    private String creator;
    private String createTime;
    /**
     * floorId and roomId are ints kept separately from the floorAndRoom text; the class does not
     * keep them consistent with it, and both read 0 until set.
     */
    private int floorId;
    private int roomId;
    private String materShowUrl;
    private String wateShowImageUrl;

    public String getMaterUrl() {
        return materUrl;
    }

    public void setMaterUrl(String materUrl) {
        this.materUrl = materUrl;
    }

    public String getWateUr() {
        return wateUr;
    }

    public void setWateUr(String wateUr) {
        this.wateUr = wateUr;
    }

    public String getMaterShowUrl() {
        return materShowUrl;
    }

    public void setMaterShowUrl(String materShowUrl) {
        this.materShowUrl = materShowUrl;
    }

    public String getWateShowImageUrl() {
        return wateShowImageUrl;
    }

    public void setWateShowImageUrl(String wateShowImageUrl) {
        this.wateShowImageUrl = wateShowImageUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getFloorAndRoom() {
        return floorAndRoom;
    }

    public void setFloorAndRoom(String floorAndRoom) {
        this.floorAndRoom = floorAndRoom;
    }

    public String getWateReading() {
        return wateReading;
    }

    public void setWateReading(String wateReading) {
        this.wateReading = wateReading;
    }

    public String getWateImageUrl() {
        return wateImageUrl;
    }

    public void setWateImageUrl(String wateImageUrl) {
        this.wateImageUrl = wateImageUrl;
    }

    public int getSourseId() {
        return sourseId;
    }

    public void setSourseId(int sourseId) {
        this.sourseId = sourseId;
    }

    public int getEnterType() {
        return enterType;
    }

    public void setEnterType(int enterType) {
        this.enterType = enterType;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFloorId() {
        return floorId;
    }

    public void setFloorId(int floorId) {
        this.floorId = floorId;
    }

    public int getRoomId() {
        return roomId;
    }

    public void setRoomId(int roomId) {
        this.roomId = roomId;
    }

    public String getMaterReading() {
        return materReading;
    }

    public void setMaterReading(String materReading) {
        this.materReading = materReading;
    }

    public String getMaterImageUrl() {
        return materImageUrl;
    }

    public void setMaterImageUrl(String materImageUrl) {
        this.materImageUrl = materImageUrl;
    }
}

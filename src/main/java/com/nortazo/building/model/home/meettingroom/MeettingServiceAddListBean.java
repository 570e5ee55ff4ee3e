/*
 * Describes one add-on service entry as a Serializable bean with descriptive, pricing and audit
 * fields plus a count. Every member is a plain getter or setter. Nothing is computed or checked:
 * count and Price are stored independently, so with count 3 and Price 20.0 the value 60.0 appears
 * nowhere in the object and a caller must multiply them.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

/**
 * A new instance has null strings, Enable and count at 0 and Price at 0.0.
 */
public class MeettingServiceAddListBean implements Serializable {

    /**
     * The field name is capitalized while the setter parameter is lower case, so the assignment
     * needs no this.
     */
    private String ServiceId;
    private String ResrType;
    private String Descr;
    /**
     * PICID is an opaque string; nothing here turns it into a picture.
     */
    private String PICID;
    private String Server;
    /**
     * An int code with no range check; an unset value reads as 0.
     */
    private int Enable;
    private double Price;
    private String Remark;
    /**
     * The create and modify fields are stored as given; nothing here fills them in automatically.
     */
    private String CreateBy;
    private String CreateName;
    private String CreateDate;
    private String ModifyBy;
    private String ModifyName;
    private String ModifyDate;
    /**
     * The only lower-case field apart from nothing else in this class; it starts at 0 and accepts
     * any int.
     */
    private int count;


    public int getCount() {
        return count;
    }

    /**
     * There is no bound check, so passing -1 stores -1.
     */
    public void setCount(int count) {
        this.count = count;
    }

    public String getServiceId() {
        return ServiceId;
    }

    public void setServiceId(String serviceId) {
        ServiceId = serviceId;
    }

    public String getResrType() {
        return ResrType;
    }

    public void setResrType(String ResrType) {
        this.ResrType = ResrType;
    }

    public String getDescr() {
        return Descr;
    }

    public void setDescr(String Descr) {
        this.Descr = Descr;
    }

    public String getPICID() {
        return PICID;
    }

    public void setPICID(String PICID) {
        this.PICID = PICID;
    }

    public String getServer() {
        return Server;
    }

    public void setServer(String Server) {
        this.Server = Server;
    }

    public int getEnable() {
        return Enable;
    }

    public void setEnable(int Enable) {
        this.Enable = Enable;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCreateBy() {
        return CreateBy;
    }

    public void setCreateBy(String CreateBy) {
        this.CreateBy = CreateBy;
    }

    public String getCreateName() {
        return CreateName;
    }

    public void setCreateName(String CreateName) {
        this.CreateName = CreateName;
    }

    public String getCreateDate() {
        return CreateDate;
    }

    public void setCreateDate(String CreateDate) {
        this.CreateDate = CreateDate;
    }

    public String getModifyBy() {
        return ModifyBy;
    }

    public void setModifyBy(String ModifyBy) {
        this.ModifyBy = ModifyBy;
    }

    public String getModifyName() {
        return ModifyName;
    }

    public void setModifyName(String ModifyName) {
        this.ModifyName = ModifyName;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }
}

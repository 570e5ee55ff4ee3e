/*
 * Holds one service line: IDs, a picture ID, server, remark and description as Strings, plus a
 * double price and an int quantity; MeettingExtraListBean keeps a list of these as its
 * ServiceList.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

public class MeettingExtraChildListBean implements Serializable{
    public MeettingExtraChildListBean() {
    }

    /**
     * ResrID : string
     * ServiceID : string
     * PicID : string
     * Price : 0
     * Server : string
     * Qty : 0
     * Remark : string
     */

    private String ResrID;
    private String ServiceID;
    private String PicID;
    /**
     * No line total is stored: with Price 20.0 and Qty 3 a caller has to multiply to get 60.0
     * itself.
     */
    private double Price;
    private String Server;
    /**
     * There is no range check, so a zero or negative Qty is stored as given; BookserList keeps Qty
     * as a String, so moving values across needs Integer.parseInt or String.valueOf.
     */
    private int Qty;
    private String Remark;
    /**
     * Descr is not among the keys in the doc comment above, and like the other Strings it stays
     * null until set.
     */
    private String Descr;

    public String getResrID() {
        return ResrID;
    }

    public void setResrID(String ResrID) {
        this.ResrID = ResrID;
    }

    public String getServiceID() {
        return ServiceID;
    }

    public void setServiceID(String ServiceID) {
        this.ServiceID = ServiceID;
    }

    public String getPicID() {
        return PicID;
    }

    public void setPicID(String PicID) {
        this.PicID = PicID;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getServer() {
        return Server;
    }

    public void setServer(String Server) {
        this.Server = Server;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public int getQty() {
        return Qty;
    }

    public void setQty(int Qty) {
        this.Qty = Qty;
    }

    public String getDescr() {
        return Descr;
    }

    public void setDescr(String Descr) {
        this.Descr = Descr;
    }
}

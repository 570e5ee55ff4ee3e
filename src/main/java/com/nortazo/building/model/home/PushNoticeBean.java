/*
 * Serializable holder for four per-channel message totals: app notices, WeChat messages, phone
 * messages and emails. Each is a plain int that defaults to 0 and is changed only through its
 * setter, with no checks on range or sign.
 */
package com.nortazo.building.model.home;

import java.io.Serializable;

public class PushNoticeBean implements Serializable {

    /**
     * Total of app notices; like the other totals, it is not checked against any limit.
     */
    private int appNoticeTotal;
    private int wxMessageTotal;
    private int phoneMessageTotal;
    private int emailMessageTotal;

    public int getAppNoticeTotal() {
        return appNoticeTotal;
    }

    public void setAppNoticeTotal(int appNoticeTotal) {
        this.appNoticeTotal = appNoticeTotal;
    }

    public int getWxMessageTotal() {
        return wxMessageTotal;
    }

    public void setWxMessageTotal(int wxMessageTotal) {
        this.wxMessageTotal = wxMessageTotal;
    }

    public int getPhoneMessageTotal() {
        return phoneMessageTotal;
    }

    public void setPhoneMessageTotal(int phoneMessageTotal) {
        this.phoneMessageTotal = phoneMessageTotal;
    }

    public int getEmailMessageTotal() {
        return emailMessageTotal;
    }

    public void setEmailMessageTotal(int emailMessageTotal) {
        this.emailMessageTotal = emailMessageTotal;
    }
}

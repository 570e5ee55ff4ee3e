/*
 * Holds a needPayFlag int, which is 0 until set, and a payURL String, which is null until set. The
 * two are stored independently, so a URL may be present alongside any flag value.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

public class MeettingPayBean implements Serializable {
    public MeettingPayBean() {
    }

    private int needPayFlag;
    private String payURL;

    public int getNeedPayFlag() {
        return needPayFlag;
    }

    public void setNeedPayFlag(int needPayFlag) {
        this.needPayFlag = needPayFlag;
    }

    public String getPayURL() {
        return payURL;
    }

    public void setPayURL(String payURL) {
        this.payURL = payURL;
    }
}

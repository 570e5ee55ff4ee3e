/*
 * Wraps a single int paystatus, which reads 0 until setPaystatus runs, so an unset value and an
 * explicit 0 look alike.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

public class MeettingPayStateBean implements Serializable{
    public MeettingPayStateBean() {
    }

    private int paystatus;

    public int getPaystatus() {
        return paystatus;
    }

    public void setPaystatus(int paystatus) {
        this.paystatus = paystatus;
    }
}

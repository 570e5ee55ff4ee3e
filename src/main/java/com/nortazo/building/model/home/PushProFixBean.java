package com.nortazo.building.model.home;

import java.io.Serializable;

/**
 * Serializable holder for four int totals (isSingle, in-progress, pending and manage), each
 * defaulting to 0. Values come in and go out only through plain setters and getters, with no
 * validation or derived sums.
 */
public class PushProFixBean implements Serializable {

    /**
     * Despite the "is" prefix, this is a count, not a flag.
     */
    private int isSingleTotal;
    private int inProgressTotal;
    private int pendingTotal;
    private int manageTotal;

    public int getIsSingleTotal() {
        return isSingleTotal;
    }

    public void setIsSingleTotal(int isSingleTotal) {
        this.isSingleTotal = isSingleTotal;
    }

    public int getInProgressTotal() {
        return inProgressTotal;
    }

    public void setInProgressTotal(int inProgressTotal) {
        this.inProgressTotal = inProgressTotal;
    }

    public int getPendingTotal() {
        return pendingTotal;
    }

    public void setPendingTotal(int pendingTotal) {
        this.pendingTotal = pendingTotal;
    }

    public int getManageTotal() {
        return manageTotal;
    }

    public void setManageTotal(int manageTotal) {
        this.manageTotal = manageTotal;
    }
}

/*
 * Serializable holder for two int counters, enterIndex and emigIndex, each with a plain getter and
 * setter and defaulting to 0.
 */
package com.nortazo.building.model.home;

import java.io.Serializable;

public class PushEnterpriseBean implements Serializable {

    private int enterIndex;
    private int emigIndex;

    public int getEnterIndex() {
        return enterIndex;
    }

    public void setEnterIndex(int enterIndex) {
        this.enterIndex = enterIndex;
    }

    public int getEmigIndex() {
        return emigIndex;
    }

    public void setEmigIndex(int emigIndex) {
        this.emigIndex = emigIndex;
    }
}

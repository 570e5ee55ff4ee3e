package com.nortazo.building.model.home;

import java.io.Serializable;

/**
 * Serializable holder for two int counters, enterIndex and emigIndex, set and read through plain
 * accessors; both default to 0.
 */
public class PushMeettingBean implements Serializable {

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

/*
 * Serializable carrier for a recovery config id with its current use and recovery counts, all held
 * as strings. It has only the implicit no-argument constructor, so each field is null until its
 * setter runs, and nothing here parses or checks the counts.
 */
package com.nortazo.building.model.home.flashdelivery;

import java.io.Serializable;

public class FlashDeliveryRecycleConfirmBean implements Serializable {
    private String recoveryConfigId;
    private String currentUseCount;
    private String currentRecoveryCount;

    public String getCurrentRecoveryCount() {
        return currentRecoveryCount;
    }

    public String getCurrentUseCount() {
        return currentUseCount;
    }

    public String getRecoveryConfigId() {
        return recoveryConfigId;
    }

    public void setCurrentRecoveryCount(String currentRecoveryCount) {
        this.currentRecoveryCount = currentRecoveryCount;
    }

    public void setCurrentUseCount(String currentUseCount) {
        this.currentUseCount = currentUseCount;
    }

    public void setRecoveryConfigId(String recoveryConfigId) {
        this.recoveryConfigId = recoveryConfigId;
    }
}

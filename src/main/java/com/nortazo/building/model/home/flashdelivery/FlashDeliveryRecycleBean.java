/*
 * Serializable holder for one recycle entry, with eight fields kept as strings and a getter and
 * setter for each. A caller builds it with id and num, or with numused as well, and fills the rest
 * through setters. toString then prints every field in a brace-wrapped list of quoted values. Any
 * field never set stays null.
 */
package com.nortazo.building.model.home.flashdelivery;

import java.io.Serializable;

public class FlashDeliveryRecycleBean implements Serializable {
    private String id;
    private String recoveryConfigId;
    private String recoveryName;
    private String waitRecoveredCount;
    private String currentUseCount;
    private String currentRecoveryCount;
    private String num;


    /**
     * Sets only id and num; numused and the five recovery fields stay null until their setters
     * run.
     */
    public FlashDeliveryRecycleBean(String id, String num) {
        this.id = id;
        this.num = num;
    }

    /**
     * Though declared after the first constructor, numused is an ordinary instance field, set only
     * by the three-argument constructor or setNumused.
     */
    private String numused;

    public String getCurrentRecoveryCount() {
        return currentRecoveryCount;
    }

    public String getCurrentUseCount() {
        return currentUseCount;
    }

    public String getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getNumused() {
        return numused;
    }

    public String getRecoveryConfigId() {
        return recoveryConfigId;
    }

    public String getRecoveryName() {
        return recoveryName;
    }

    public String getWaitRecoveredCount() {
        return waitRecoveredCount;
    }

    public void setCurrentRecoveryCount(String currentRecoveryCount) {
        this.currentRecoveryCount = currentRecoveryCount;
    }

    public void setCurrentUseCount(String currentUseCount) {
        this.currentUseCount = currentUseCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setNumused(String numused) {
        this.numused = numused;
    }

    public void setRecoveryConfigId(String recoveryConfigId) {
        this.recoveryConfigId = recoveryConfigId;
    }

    public void setRecoveryName(String recoveryName) {
        this.recoveryName = recoveryName;
    }

    public void setWaitRecoveredCount(String waitRecoveredCount) {
        this.waitRecoveredCount = waitRecoveredCount;
    }

    /**
     * Joins all eight fields as name='value' pairs, and a null field prints as the text null, so
     * new FlashDeliveryRecycleBean("7", "3") gives {id='7', recoveryConfigId='null', ..., num='3',
     * numused='null'}.
     */
    @Override
    public String toString() {
        return "{" +
                "id='" + id + '\'' +
                ", recoveryConfigId='" + recoveryConfigId + '\'' +
                ", recoveryName='" + recoveryName + '\'' +
                ", waitRecoveredCount='" + waitRecoveredCount + '\'' +
                ", currentUseCount='" + currentUseCount + '\'' +
                ", currentRecoveryCount='" + currentRecoveryCount + '\'' +
                ", num='" + num + '\'' +
                ", numused='" + numused + '\'' +
                '}';
    }

    /**
     * Works like the two-argument constructor but also sets numused; the other five fields still
     * start null.
     */
    public FlashDeliveryRecycleBean(String id, String num, String numused) {
        this.id = id;
        this.num = num;
        this.numused = numused;
    }

}

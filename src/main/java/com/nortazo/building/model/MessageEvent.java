/*
 * Event object that carries one boolean refresh flag, given at construction and changeable later
 * through its setter.
 */
package com.nortazo.building.model;

public class MessageEvent {
    private boolean isRefresh = false;
    public MessageEvent(boolean isRefresh){
        this.isRefresh = isRefresh;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}

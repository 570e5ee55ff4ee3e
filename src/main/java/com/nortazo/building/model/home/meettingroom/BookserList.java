/*
 * Holds one service entry as a pair of strings, a service ID and a quantity, set at construction
 * and changeable afterwards through setters.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

/**
 * There is no serialVersionUID, so Java derives the stream id from the class shape, and adding or
 * renaming fields makes bytes serialized earlier unreadable.
 */
public class BookserList implements Serializable {
    private String ServiceID;
    private String Qty;

    /**
     * There is no no-arg constructor, so every instance is built with both values; qty stays a
     * String, so a value such as "3" must be parsed before any arithmetic.
     */
    public BookserList(String serviceID, String qty) {
        ServiceID = serviceID;
        Qty = qty;
    }

    public String getServiceID() {
        return ServiceID;
    }

    public void setServiceID(String serviceID) {
        ServiceID = serviceID;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }
}

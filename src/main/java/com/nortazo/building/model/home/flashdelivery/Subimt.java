/*
 * Plain holder of an order id and a recovery string, both null until set; unlike the beans beside
 * it, it is not Serializable.
 */
package com.nortazo.building.model.home.flashdelivery;

public class Subimt {
    private String orderId;
    private String recovery;

    public String getOrderId() {
        return orderId;
    }

    public String getRecovery() {
        return recovery;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRecovery(String recovery) {
        this.recovery = recovery;
    }
}

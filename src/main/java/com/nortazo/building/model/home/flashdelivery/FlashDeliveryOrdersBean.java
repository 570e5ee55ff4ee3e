/*
 * Holds four int counters, cancelNum, confirmNum, deliveryNum and waitNum, each set on its own. No
 * total is kept, none is derived from another, and each reads 0 until set, so a sum such as
 * 2+3+1+4 = 10 must be computed by the caller.
 */
package com.nortazo.building.model.home.flashdelivery;

public class FlashDeliveryOrdersBean {

    private int cancelNum;
    private int confirmNum;
    private int deliveryNum;
    private int waitNum;

    public int getCancelNum() {
        return cancelNum;
    }

    public int getConfirmNum() {
        return confirmNum;
    }

    public int getDeliveryNum() {
        return deliveryNum;
    }

    public int getWaitNum() {
        return waitNum;
    }

    public void setCancelNum(int cancelNum) {
        this.cancelNum = cancelNum;
    }

    public void setConfirmNum(int confirmNum) {
        this.confirmNum = confirmNum;
    }

    public void setDeliveryNum(int deliveryNum) {
        this.deliveryNum = deliveryNum;
    }

    public void setWaitNum(int waitNum) {
        this.waitNum = waitNum;
    }
}

/*
 * The full record of one order: number, car, time, customer and phone, content, amount, park and
 * key spaces, the handling person and phone, a rating, an impression name and a comment. All
 * fields have getters only.
 */
package com.nortazo.building.model.home.carwashing;

public class CarWashDetailBean {

    private String orderNo;
    private String carNumber;
    private String createTime;
    private String userName;
    private String mobile;
    private String orderContent;
    private String amount;
    private String parkSpace;
    private String keySpace;
    private String handleMen;
    private String handleMobile;
    /**
     * star is the only float; amount stays a String, so a caller must parse it before any
     * arithmetic.
     */
    private float star;
    private String impressionsName;
    private String comment;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrderContent() {
        return orderContent;
    }

    public String getAmount() {
        return amount;
    }

    public String getParkSpace() {
        return parkSpace;
    }

    public String getKeySpace() {
        return keySpace;
    }

    public String getHandleMen() {
        return handleMen;
    }

    public String getHandleMobile() {
        return handleMobile;
    }

    public float getStar() {
        return star;
    }

    public String getImpressionsName() {
        return impressionsName;
    }

    public String getComment() {
        return comment;
    }
}

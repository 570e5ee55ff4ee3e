/*
 * Holds an int id, a String enterId, a double amount and two settlement Strings, each with a
 * getter that returns exactly what its setter stored.
 */
package com.nortazo.building.model.home.enterpriseout;

public class EnterpriseOutBean {
    private int id;
    private String enterId;
    /**
     * amount is a double, so binary rounding applies: 0.1 + 0.2 gives 0.30000000000000004, and
     * sums of amounts can differ slightly from their decimal totals.
     */
    private double amount;
    private String settlementImageUrl;
    private String settlementUrl;

    public String getSettlementUrl() {
        return settlementUrl;
    }

    public void setSettlementUrl(String settlementUrl) {
        this.settlementUrl = settlementUrl;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSettlementImageUrl() {
        return settlementImageUrl;
    }

    public void setSettlementImageUrl(String settlementImageUrl) {
        this.settlementImageUrl = settlementImageUrl;
    }

    public String getEnterId() {
        return enterId;
    }

    public void setEnterId(String enterId) {
        this.enterId = enterId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}

/*
 * Holds a price breakdown as independent fields: String labels and details, double amounts and
 * times, one boolean and an int SettleType. Each setter stores only its own field, so no total
 * here is derived from its parts. A caller that changes one amount must also update any totals
 * that should reflect it.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

public class MeettingDelayBean implements Serializable{


    /**
     * DateType : string
     * FirstPrice : 0
     * FirstTTotal : 0
     * SecondT : 0
     * SecondPrice : 0
     * SendTTotal : 0
     * AllTotal : 0
     * EnableSecond : true
     * AllTime : 0
     * Freetime : 0
     * FreeTotal : 0
     * SumTotal : 0
     * TotalAmount : 0
     * PriceType : string
     * CostDetail : string
     */

    private String DateType;
    /**
     * The doubles start at 0.0, which matches the "0" samples in the doc comment above.
     */
    private double FirstPrice;
    private double FirstTTotal;
    private double SecondT;
    private double SecondPrice;
    private double SendTTotal;
    /**
     * AllTotal is not computed from FirstTTotal and SendTTotal: after setting FirstTTotal to 50.0
     * and SendTTotal to 30.0, getAllTotal still returns 0.0 until setAllTotal is called.
     */
    private double AllTotal;
    /**
     * Starts false even though the doc comment's sample shows true; its getter is isEnableSecond.
     */
    private boolean EnableSecond;
    /**
     * The nested ClsResrHourPriceBackInfo in MeettingExtraListBean uses similar names but holds
     * Freetime, FreeTotal, AllTime and SumTotal as Strings, so copying between it and this bean
     * needs a conversion in both directions.
     */
    private double AllTime;
    private double Freetime;
    private double FreeTotal;
    /**
     * SumTotal and TotalAmount are stored separately, and neither is recalculated when FreeTotal
     * or AllTotal changes.
     */
    private double SumTotal;
    private double TotalAmount;
    private String PriceType;
    private String CostDetail;
    /**
     * The fields from here down are not in the doc comment above; MonthlyPay and ActualPay are
     * Strings while the amounts above are doubles, so "12.5" must be parsed to 12.5 before it is
     * added to them.
     */
    private String MonthlyPay;
    private String ActualPay;
    /**
     * DealyPriceType and DealyCostDetail sit alongside PriceType and CostDetail, and no setter
     * copies one pair into the other.
     */
    private String DealyPriceType;
    private String DealyCostDetail;
    private String BookId;
    /**
     * As an int it defaults to 0, so an unset SettleType reads as 0.
     */
    private int SettleType;

    public int getSettleType() {
        return SettleType;
    }

    public void setSettleType(int settleType) {
        SettleType = settleType;
    }

    public String getMonthlyPay() {
        return MonthlyPay;
    }

    public void setMonthlyPay(String monthlyPay) {
        MonthlyPay = monthlyPay;
    }

    public String getActualPay() {
        return ActualPay;
    }

    public void setActualPay(String actualPay) {
        ActualPay = actualPay;
    }

    public String getDealyPriceType() {
        return DealyPriceType;
    }

    public void setDealyPriceType(String dealyPriceType) {
        DealyPriceType = dealyPriceType;
    }

    public String getDealyCostDetail() {
        return DealyCostDetail;
    }

    public void setDealyCostDetail(String dealyCostDetail) {
        DealyCostDetail = dealyCostDetail;
    }

    public String getBookId() {
        return BookId;
    }

    public void setBookId(String bookId) {
        BookId = bookId;
    }

    public String getDateType() {
        return DateType;
    }

    public void setDateType(String DateType) {
        this.DateType = DateType;
    }

    public double getFirstPrice() {
        return FirstPrice;
    }

    public void setFirstPrice(double FirstPrice) {
        this.FirstPrice = FirstPrice;
    }

    public double getFirstTTotal() {
        return FirstTTotal;
    }

    public void setFirstTTotal(double FirstTTotal) {
        this.FirstTTotal = FirstTTotal;
    }

    public double getSecondT() {
        return SecondT;
    }

    public void setSecondT(double SecondT) {
        this.SecondT = SecondT;
    }

    public double getSecondPrice() {
        return SecondPrice;
    }

    public void setSecondPrice(double SecondPrice) {
        this.SecondPrice = SecondPrice;
    }

    public double getSendTTotal() {
        return SendTTotal;
    }

    public void setSendTTotal(double SendTTotal) {
        this.SendTTotal = SendTTotal;
    }

    public double getAllTotal() {
        return AllTotal;
    }

    public void setAllTotal(double AllTotal) {
        this.AllTotal = AllTotal;
    }

    public double getAllTime() {
        return AllTime;
    }

    public void setAllTime(double AllTime) {
        this.AllTime = AllTime;
    }

    public double getFreetime() {
        return Freetime;
    }

    public void setFreetime(double Freetime) {
        this.Freetime = Freetime;
    }

    public double getFreeTotal() {
        return FreeTotal;
    }

    public void setFreeTotal(double FreeTotal) {
        this.FreeTotal = FreeTotal;
    }

    public double getSumTotal() {
        return SumTotal;
    }

    public void setSumTotal(double SumTotal) {
        this.SumTotal = SumTotal;
    }

    public double getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(double TotalAmount) {
        this.TotalAmount = TotalAmount;
    }

    public boolean isEnableSecond() {
        return EnableSecond;
    }

    public void setEnableSecond(boolean EnableSecond) {
        this.EnableSecond = EnableSecond;
    }

    public String getPriceType() {
        return PriceType;
    }

    public void setPriceType(String PriceType) {
        this.PriceType = PriceType;
    }

    public String getCostDetail() {
        return CostDetail;
    }

    public void setCostDetail(String CostDetail) {
        this.CostDetail = CostDetail;
    }
}

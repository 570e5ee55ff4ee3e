/*
 * Holds one meeting-room booking record as a serializable set of fields, each with one getter and
 * one setter and no logic between them. Values are only stored and returned: dates, times and
 * free-time figures stay strings, counts and status codes stay ints, and money stays doubles, with
 * nothing parsed, checked or derived here. A nested class carries an hourly price breakdown, and a
 * breakdown object typed from MeettingExtraListBean can be attached through its own accessor pair.
 * No field depends on another, so setters may be called in any order.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;

/**
 * Implementing Serializable lets a booking be written through Java serialization, which also
 * serializes every non-transient field, including the attached breakdown object when one is set.
 */
public class MeettingRoomBean implements Serializable {

    /**
     * Fields start with capitals while accessors use standard get/set prefixes, so getBookID reads
     * BookID and getResrname reads Resrname. An unset String field stays null.
     */
    private String BookID;
    private String ResrID;
    private String Resrname;
    /**
     * Start and end are kept as raw strings with no format enforced, so nothing here checks that
     * EndDate is after StartDate or that either is a valid date.
     */
    private String StartDate;
    private String EndDate;
    private String Booker;
    private String BookerName;
    private String BookerMobile;
    private String BookTitle;
    private String OwnerID;
    private String OwnerName;
    private String OwnerMobile;
    /**
     * Attendee count as an int: 0 until set, and negative values are accepted because the setter
     * does no range check.
     */
    private int AttenQty;
    private String BookDate;
    /**
     * Status is a bare int code with no constants or validation here. A new bean reports 0 until
     * setStatus is called.
     */
    private int Status;
    private String ApproveDate;
    private String Approver;
    private String LevelID;
    private String GroupID;
    private String Remark;
    private String Freetime;
    private String RemFreetime;
    /**
     * Price and Total are independent doubles: setting Price never updates Total, so callers must
     * keep them consistent. Being binary doubles, amounts such as 0.1 are not stored exactly.
     */
    private double Price;
    private double Total;
    /**
     * PayStatus, like WholePayStatus further down, is a plain int defaulting to 0 and is never
     * compared or derived in this class.
     */
    private int PayStatus;
    private String ModifyDate;
    private String ModifyBy;
    private String ModifyName;

    private String DateType;
    private String CompanyName;

    /**
     * Sign is an int flag whose accessors use a lowercase parameter, which is why setSign can
     * assign without this.
     */
    private int Sign;

    private String SettleType;

    /**
     * This field's type is the ClsResrHourPriceBackInfo nested in MeettingExtraListBean, not the
     * same-named class declared below, so the two are distinct types and an instance of one cannot
     * be passed where the other is expected. It stays null until set.
     */
    private MeettingExtraListBean.ClsResrHourPriceBackInfo clsResrHourPriceBackInfo;

    /**
     * Stored as an int, not a boolean, so values other than 0 and 1 are kept as given. The
     * accessors are named from the field, giving getIsNeedFree.
     */
    private int isNeedFree;
    private String orderRoleAuthorization;

    public String getOrderRoleAuthorization() {
        return orderRoleAuthorization;
    }

    public void setOrderRoleAuthorization(String orderRoleAuthorization) {
        this.orderRoleAuthorization = orderRoleAuthorization;
    }

    public int getIsNeedFree() {
        return isNeedFree;
    }

    public void setIsNeedFree(int isNeedFree) {
        this.isNeedFree = isNeedFree;
    }

    public String getSettleType() {
        return SettleType;
    }

    public void setSettleType(String SettleType) {
        this.SettleType = SettleType;
    }

    public MeettingExtraListBean.ClsResrHourPriceBackInfo getClsResrHourPriceBackInfo() {
        return clsResrHourPriceBackInfo;
    }

    public void setClsResrHourPriceBackInfo(MeettingExtraListBean.ClsResrHourPriceBackInfo clsResrHourPriceBackInfo) {
        this.clsResrHourPriceBackInfo = clsResrHourPriceBackInfo;
    }

    public String getDateType() {
        return DateType;
    }

    public void setDateType(String DateType) {
        this.DateType = DateType;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String CompanyName) {
        this.CompanyName = CompanyName;
    }

    /**
     * Static nested class, so it can be created without an enclosing booking. It is serializable
     * on its own, and every field again has a plain getter and setter.
     */
    public static class ClsResrHourPriceBackInfo implements Serializable {

        private String BookId;
        private String DateType;
        /**
         * FirstT and SecondT, with their prices and totals, are two tiers stored side by side.
         * Nothing multiplies time by price here, so FirstTTotal need not equal FirstT times
         * FirstPrice unless the caller sets it so.
         */
        private double FirstT;
        private double FirstPrice;
        private double FirstTTotal;
        private double SecondT;
        private double SecondPrice;
        /**
         * The accessors for this field are getSendTTotal and setSendTTotal, so callers must use
         * that spelling rather than one matching SecondT.
         */
        private double SendTTotal;
        /**
         * AllTotal is stored as given, not summed from FirstTTotal and SendTTotal, so the caller
         * must supply the combined amount.
         */
        private double AllTotal;
        /**
         * AllTime and Freetime are strings here while the tier times are doubles, so any
         * arithmetic between them needs parsing outside this class.
         */
        private String AllTime;
        private String Freetime;
        private String PriceType;
        private String CostDetail;

        public String getBookId() {
            return BookId;
        }

        public void setBookId(String BookId) {
            this.BookId = BookId;
        }

        public String getDateType() {
            return DateType;
        }

        public void setDateType(String DateType) {
            this.DateType = DateType;
        }

        public double getFirstT() {
            return FirstT;
        }

        public void setFirstT(double FirstT) {
            this.FirstT = FirstT;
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

        public String getAllTime() {
            return AllTime;
        }

        public void setAllTime(String AllTime) {
            this.AllTime = AllTime;
        }

        public String getFreetime() {
            return Freetime;
        }

        public void setFreetime(String Freetime) {
            this.Freetime = Freetime;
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

    public int getSign() {
        return Sign;
    }

    /**
     * Assigns the field directly. Because the parameter name differs from the field name, no this
     * qualifier is needed.
     */
    public void setSign(int sign) {
        Sign = sign;
    }

    public int getWholePayStatus() {
        return WholePayStatus;
    }

    public void setWholePayStatus(int wholePayStatus) {
        WholePayStatus = wholePayStatus;
    }

    /**
     * Declared after its accessors, which Java allows because field order inside a class does not
     * affect which members can be used.
     */
    private int WholePayStatus;


    public String getBookID() {
        return BookID;
    }

    /**
     * Setters store the reference as given, including null or empty strings, and do not reject
     * duplicate or malformed IDs.
     */
    public void setBookID(String BookID) {
        this.BookID = BookID;
    }

    public String getResrID() {
        return ResrID;
    }

    public void setResrID(String ResrID) {
        this.ResrID = ResrID;
    }

    public String getResrname() {
        return Resrname;
    }

    public void setResrname(String Resrname) {
        this.Resrname = Resrname;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getBooker() {
        return Booker;
    }

    public void setBooker(String Booker) {
        this.Booker = Booker;
    }

    public String getBookerName() {
        return BookerName;
    }

    public void setBookerName(String BookerName) {
        this.BookerName = BookerName;
    }

    public String getBookerMobile() {
        return BookerMobile;
    }

    public void setBookerMobile(String BookerMobile) {
        this.BookerMobile = BookerMobile;
    }

    public String getBookTitle() {
        return BookTitle;
    }

    public void setBookTitle(String BookTitle) {
        this.BookTitle = BookTitle;
    }

    public String getOwnerID() {
        return OwnerID;
    }

    public void setOwnerID(String OwnerID) {
        this.OwnerID = OwnerID;
    }

    public String getOwnerName() {
        return OwnerName;
    }

    public void setOwnerName(String OwnerName) {
        this.OwnerName = OwnerName;
    }

    public String getOwnerMobile() {
        return OwnerMobile;
    }

    public void setOwnerMobile(String OwnerMobile) {
        this.OwnerMobile = OwnerMobile;
    }

    public int getAttenQty() {
        return AttenQty;
    }

    /**
     * Any int is accepted, including 0 and negatives.
     */
    public void setAttenQty(int AttenQty) {
        this.AttenQty = AttenQty;
    }

    public String getBookDate() {
        return BookDate;
    }

    public void setBookDate(String BookDate) {
        this.BookDate = BookDate;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    public String getApproveDate() {
        return ApproveDate;
    }

    public void setApproveDate(String ApproveDate) {
        this.ApproveDate = ApproveDate;
    }

    public String getApprover() {
        return Approver;
    }

    public void setApprover(String Approver) {
        this.Approver = Approver;
    }

    public String getLevelID() {
        return LevelID;
    }

    public void setLevelID(String LevelID) {
        this.LevelID = LevelID;
    }

    public String getGroupID() {
        return GroupID;
    }

    public void setGroupID(String GroupID) {
        this.GroupID = GroupID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getFreetime() {
        return Freetime;
    }

    /**
     * Free time and remaining free time are separate strings. Changing one never adjusts the
     * other.
     */
    public void setFreetime(String Freetime) {
        this.Freetime = Freetime;
    }

    public String getRemFreetime() {
        return RemFreetime;
    }

    public void setRemFreetime(String RemFreetime) {
        this.RemFreetime = RemFreetime;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public double getTotal() {
        return Total;
    }

    /**
     * Overwrites the stored total without reference to Price or the attached breakdown's AllTotal.
     */
    public void setTotal(double Total) {
        this.Total = Total;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int PayStatus) {
        this.PayStatus = PayStatus;
    }

    public String getModifyDate() {
        return ModifyDate;
    }

    public void setModifyDate(String ModifyDate) {
        this.ModifyDate = ModifyDate;
    }

    public String getModifyBy() {
        return ModifyBy;
    }

    public void setModifyBy(String ModifyBy) {
        this.ModifyBy = ModifyBy;
    }

    public String getModifyName() {
        return ModifyName;
    }

    /**
     * Like ModifyDate and ModifyBy, this is stored exactly as passed and is not filled in
     * automatically when other setters run.
     */
    public void setModifyName(String ModifyName) {
        this.ModifyName = ModifyName;
    }
}

/*
 * Aggregates a booking record: identifiers, start and end strings, booker and owner contacts,
 * status and pay codes, free time and price amounts, a list of service lines, an hourly price
 * breakdown in the nested ClsResrHourPriceBackInfo, and a MeettingAireFlagBean record. Every
 * member is a plain field, setters store references as given, and nothing keeps related fields
 * consistent. Serializing an instance also writes the ServiceList entries, the nested price info
 * and clsCountInfo, all of which implement Serializable here; the List implementation passed in
 * must be serializable as well.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;
import java.util.List;

public class MeettingExtraListBean implements Serializable {
    /**
     * The explicit no-arg constructor leaves references null, numbers at 0 and blAir false, so
     * getServiceList, getClsResrHourPriceBackInfo and getClsCountInfo return null until set, and
     * callers need a null check before iterating or reading through them.
     */
    public MeettingExtraListBean() {
    }

    private String BookID;
    /**
     * Seq is an int, so an unset value reads as 0.
     */
    private int Seq;
    private String ResrID;
    /**
     * StartDate and EndDate are Strings that are never compared, so an EndDate earlier than
     * StartDate is accepted unchanged.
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
     * AttenQty has no range check, so any int, including 0 or a negative value, is stored.
     */
    private int AttenQty;
    private String BookDate;
    /**
     * Status is an int here but a String in MeettingAireFlagBean, so comparing the two needs a
     * conversion; no status values are defined in this class.
     */
    private int Status;
    private String ApproveDate;
    private String Approver;
    private String LevelID;
    private String GroupID;
    private String Remark;
    /**
     * setServiceList stores the caller's list reference, not a copy, so later adds or removals on
     * that list show through getServiceList, and changes made through the getter reach the
     * caller's list too.
     */
    private List<MeettingExtraChildListBean> ServiceList;
    /**
     * Freetime and RemFreetime are not linked: setting Freetime to 2.0 leaves RemFreetime at
     * whatever it held before.
     */
    private double Freetime;
    private double RemFreetime;
    private double Price;
    /**
     * Total is not derived from Price or from the service lines; with Price 100.0 and two
     * services, getTotal still returns only what setTotal last stored.
     */
    private double Total;
    private String ModifyDate;
    private String ModifyBy;
    private String ModifyName;
    /**
     * PayStatus is separate from Status, and setting one never changes the other.
     */
    private int PayStatus;
    /**
     * RefBookID is an independent String, and nothing checks it against BookID.
     */
    private String RefBookID;
    /**
     * Holds the nested hourly price breakdown; it is replaced as a whole reference by its setter,
     * and its amounts are not copied into Price or Total here.
     */
    private ClsResrHourPriceBackInfo clsResrHourPriceBackInfo;
    /**
     * ActualPay, MonthlyPay and reduceMoney are Strings while Price and Total are doubles, so
     * combining them needs parsing.
     */
    private String ActualPay;
    private String MonthlyPay;
    private String reduceMoney;
    private String DateType;
    /**
     * AllTime is a String here but a double in MeettingDelayBean, so moving a value such as "1.5"
     * between them needs Double.parseDouble or String.valueOf.
     */
    private String AllTime;

    private MeettingAireFlagBean clsCountInfo;
    /**
     * blAir is independent of clsCountInfo's isAirConditioning: setting one does not update the
     * other, so the two can disagree.
     */
    private boolean blAir;

    public boolean isBlAir() {
        return blAir;
    }

    public void setBlAir(boolean blAir) {
        this.blAir = blAir;
    }

    public MeettingAireFlagBean getClsCountInfo() {
        return clsCountInfo;
    }

    public void setClsCountInfo(MeettingAireFlagBean clsCountInfo) {
        this.clsCountInfo = clsCountInfo;
    }

    public String getAllTime() {
        return AllTime;
    }

    public void setAllTime(String allTime) {
        AllTime = allTime;
    }

    public String getDateType() {
        return DateType;
    }

    public void setDateType(String dateType) {
        DateType = dateType;
    }

    public String getReduceMoney() {
        return reduceMoney;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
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

    public ClsResrHourPriceBackInfo getClsResrHourPriceBackInfo() {
        return clsResrHourPriceBackInfo;
    }

    public void setClsResrHourPriceBackInfo(ClsResrHourPriceBackInfo clsResrHourPriceBackInfo) {
        this.clsResrHourPriceBackInfo = clsResrHourPriceBackInfo;
    }

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int payStatus) {
        PayStatus = payStatus;
    }

    public String getRefBookID() {
        return RefBookID;
    }

    public void setRefBookID(String refBookID) {
        RefBookID = refBookID;
    }

    public String getBookID() {
        return BookID;
    }

    public void setBookID(String BookID) {
        this.BookID = BookID;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int Seq) {
        this.Seq = Seq;
    }

    public String getResrID() {
        return ResrID;
    }

    public void setResrID(String ResrID) {
        this.ResrID = ResrID;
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

    public double getFreetime() {
        return Freetime;
    }

    public void setFreetime(double Freetime) {
        this.Freetime = Freetime;
    }

    public double getRemFreetime() {
        return RemFreetime;
    }

    public void setRemFreetime(double RemFreetime) {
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

    public void setTotal(double Total) {
        this.Total = Total;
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

    public void setModifyName(String ModifyName) {
        this.ModifyName = ModifyName;
    }

    public List<MeettingExtraChildListBean> getServiceList() {
        return ServiceList;
    }

    public void setServiceList(List<MeettingExtraChildListBean> ServiceList) {
        this.ServiceList = ServiceList;
    }

    /**
     * Being static, it holds no hidden reference to an enclosing MeettingExtraListBean, so it can
     * be created as new MeettingExtraListBean.ClsResrHourPriceBackInfo() and serialized on its
     * own; its field names mirror MeettingDelayBean, but several of its types differ.
     */
    public static class ClsResrHourPriceBackInfo implements Serializable{
        private String BookId;
        private String DateType;
        /**
         * Freetime and FreeTotal are Strings here but doubles in MeettingDelayBean and in the
         * outer bean's Freetime, so each transfer needs a conversion.
         */
        private String Freetime;
        private String FreeTotal;
        /**
         * FirstT exists here but has no counterpart in MeettingDelayBean, so copying across loses
         * it unless it is handled separately.
         */
        private double FirstT;
        private double FirstPrice;
        private double FirstTTotal;
        private double SecondT;
        private double SecondPrice;
        private double SendTTotal;
        /**
         * AllTotal is not computed here either: with FirstTTotal 40.0 and SendTTotal 20.0,
         * getAllTotal returns 0.0 until setAllTotal stores 60.0.
         */
        private double AllTotal;
        private String AllTime;
        /**
         * SumTotal is a String while TotalAmount and ServTotal are doubles, so the three cannot be
         * added without parsing SumTotal first.
         */
        private String SumTotal;
        private double TotalAmount;
        /**
         * ServTotal is stored apart from TotalAmount, and neither includes the other unless the
         * caller's setter values already do.
         */
        private double ServTotal;
        private String PriceType;
        private String CostDetail;

        public double getTotalAmount() {
            return TotalAmount;
        }

        public void setTotalAmount(double totalAmount) {
            TotalAmount = totalAmount;
        }

        public double getServTotal() {
            return ServTotal;
        }

        public void setServTotal(double servTotal) {
            ServTotal = servTotal;
        }

        public String getSumTotal() {
            return SumTotal;
        }

        public void setSumTotal(String sumTotal) {
            SumTotal = sumTotal;
        }

        public String getFreeTotal() {
            return FreeTotal;
        }

        public void setFreeTotal(String freeTotal) {
            FreeTotal = freeTotal;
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

        public void setDateType(String dateType) {
            DateType = dateType;
        }

        public double getFirstT() {
            return FirstT;
        }

        public void setFirstT(double firstT) {
            FirstT = firstT;
        }

        public double getFirstPrice() {
            return FirstPrice;
        }

        public void setFirstPrice(double firstPrice) {
            FirstPrice = firstPrice;
        }

        public double getFirstTTotal() {
            return FirstTTotal;
        }

        public void setFirstTTotal(double firstTTotal) {
            FirstTTotal = firstTTotal;
        }

        public double getSecondT() {
            return SecondT;
        }

        public void setSecondT(double secondT) {
            SecondT = secondT;
        }

        public double getSecondPrice() {
            return SecondPrice;
        }

        public void setSecondPrice(double secondPrice) {
            SecondPrice = secondPrice;
        }

        public double getSendTTotal() {
            return SendTTotal;
        }

        public void setSendTTotal(double sendTTotal) {
            SendTTotal = sendTTotal;
        }

        public double getAllTotal() {
            return AllTotal;
        }

        public void setAllTotal(double allTotal) {
            AllTotal = allTotal;
        }

        public String getAllTime() {
            return AllTime;
        }

        public void setAllTime(String allTime) {
            AllTime = allTime;
        }

        public String getFreetime() {
            return Freetime;
        }

        public void setFreetime(String freetime) {
            Freetime = freetime;
        }

        public String getPriceType() {
            return PriceType;
        }

        public void setPriceType(String priceType) {
            PriceType = priceType;
        }

        public String getCostDetail() {
            return CostDetail;
        }

        public void setCostDetail(String costDetail) {
            CostDetail = costDetail;
        }
    }


}

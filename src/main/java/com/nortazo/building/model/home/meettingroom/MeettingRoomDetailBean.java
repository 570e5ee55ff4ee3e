/*
 * Holds the full detail of one meeting-room booking as a mutable, Serializable data object. It
 * covers the booking's identity and time range, booker and owner contacts, approval and payment
 * state and pricing figures, plus nested objects for the room, an hourly price breakdown, approval
 * data and count info. Data goes in only through setters and comes out only through getters. No
 * method computes, converts or validates anything, so every figure must already be worked out by
 * whatever fills the bean. The three static nested classes hold the room, price-breakdown and
 * approval parts, and the room class nests a picture class.
 */
package com.nortazo.building.model.home.meettingroom;

import java.io.Serializable;
import java.util.List;

/**
 * A new instance starts with every reference null, every int and double at 0 and every boolean
 * false. No setter has to be called before a getter, so each reader must handle unset values. Java
 * serialization of an instance succeeds only if every object reachable from its fields is
 * serializable too, including the elements of the three lists and the nested objects.
 */
public class MeettingRoomDetailBean implements Serializable {

    /**
     * Approval object; it stays null until set, so code that reads its status or list must check
     * it first.
     */
    private BookApprovalData bookApprovalData;
    /**
     * Field names start with a capital letter while the accessors use the usual get/set prefixes.
     * Anything that maps data by field name sees the spellings written here, not the
     * accessor-derived names.
     */
    private String BookID;
    private String ResrID;
    private String Resrname;
    /**
     * The start and end of the booking are plain strings. Nothing here parses or orders them, so
     * an EndDate earlier than StartDate is stored exactly as given.
     */
    private String StartDate;
    private String EndDate;
    /**
     * Booker and BookerName are separate strings; setting one never updates the other. The owner
     * fields below behave the same way.
     */
    private String Booker;
    private String BookerName;
    private String BookerMobile;
    private String BookTitle;
    private String OwnerID;
    private String OwnerName;
    private String OwnerMobile;
    private String BookDate;
    /**
     * Status is a bare int code with no range check. It reads 0 until set, and callers cannot tell
     * that apart from a real code of 0.
     */
    private int Status;
    private String ApproveDate;
    private String Approver;
    private String LevelID;
    private String GroupID;
    private String Remark;
    /**
     * PayStatus and Sign share that trait: an unset value and an explicit 0 look the same.
     */
    private int PayStatus;
    private int Sign;
    private String ModifyDate;
    private String ModifyBy;
    private String ModifyName;
    /**
     * AttenQty is text, not a number, so any arithmetic on it needs a parse that can fail on empty
     * or non-numeric input.
     */
    private String AttenQty;
    /**
     * Freetime, RemFreetime, Price and Total are doubles that the bean never relates to each
     * other. For example, setting Price to 100 and Freetime to 2 leaves Total at whatever was last
     * set, 0.0 by default. No rounding is applied here.
     */
    private double Freetime;
    private double RemFreetime;
    private double Price;
    private double Total;

    /**
     * SettleType, MonthlyPay and DateType are free text; no fixed set of values is checked.
     */
    private String SettleType;
    private String MonthlyPay;
    private String DateType;
    private String CompanyName;
    private String ContactName;
    private String ContactTel;
    /**
     * The list setters store the caller's list reference, and the getters return that same object.
     * A change made through either side is seen by the other, and either list may be null.
     */
    private List<MeettingExtraChildListBean> ServiceList;
    /**
     * Room property object; null until set.
     */
    private ResourceAPropBean ResourceAProp;
    /**
     * Its elements are a different type from those in ServiceList, so the two lists cannot be
     * swapped.
     */
    private List<MeettingExtraListBean> ResrBookDelayList;

    /**
     * The accessors are isAppManageBook and setAppManageBook, so the property name drops the
     * field's Is prefix.
     */
    private boolean IsAppManageBook;//app快捷操作权限

    /**
     * Signdate is a string like the other dates. It has no link to the int Sign field; each is set
     * on its own.
     */
    private String Signdate;
    /**
     * WholePayStatus is held apart from PayStatus, and neither setter touches the other.
     */
    private int WholePayStatus;

    /**
     * ActualPay is text while Price and Total are doubles, so comparing them needs a conversion by
     * the caller.
     */
    private String ActualPay;


    /**
     * Also text, and named in lower case unlike most fields here, so name-based mapping sees it
     * spelled that way.
     */
    private String reduceMoney;
    /**
     * Defaults to false until set. MettingDelyBean has a field with the same name, but the two
     * objects never share it.
     */
    private boolean blAir;           //是否需要空调


    /**
     * Kept as an uninterpreted string; any decision based on it happens in the code that reads it.
     */
    private String orderRoleAuthorization;   //订单审批权限


    /**
     * Price breakdown for this booking; null until set.
     */
    private ClsResrHourPriceBackInfo clsResrHourPriceBackInfo;


    /**
     * The field is named as count info but its type is MeettingAireFlagBean; it is read and
     * written only through the accessors below.
     */
    private MeettingAireFlagBean clsCountInfo;

    public MeettingAireFlagBean getClsCountInfo() {
        return clsCountInfo;
    }

    public void setClsCountInfo(MeettingAireFlagBean clsCountInfo) {
        this.clsCountInfo = clsCountInfo;
    }

    public ClsResrHourPriceBackInfo getClsResrHourPriceBackInfo() {
        return clsResrHourPriceBackInfo;
    }

    public void setClsResrHourPriceBackInfo(ClsResrHourPriceBackInfo clsResrHourPriceBackInfo) {
        this.clsResrHourPriceBackInfo = clsResrHourPriceBackInfo;
    }

    public BookApprovalData getBookApprovalData() {
        return bookApprovalData;
    }

    public void setBookApprovalData(BookApprovalData bookApprovalData) {
        this.bookApprovalData = bookApprovalData;
    }

    public String getOrderRoleAuthorization() {
        return orderRoleAuthorization;
    }

    public void setOrderRoleAuthorization(String orderRoleAuthorization) {
        this.orderRoleAuthorization = orderRoleAuthorization;
    }

    public boolean isBlAir() {
        return blAir;
    }

    public void setBlAir(boolean blAir) {
        this.blAir = blAir;
    }

    public String getSettleType() {
        return SettleType;
    }

    public void setSettleType(String settleType) {
        SettleType = settleType;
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

    public String getDateType() {
        return DateType;
    }

    public void setDateType(String dateType) {
        DateType = dateType;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getContactName() {
        return ContactName;
    }

    public void setContactName(String contactName) {
        ContactName = contactName;
    }

    public String getContactTel() {
        return ContactTel;
    }

    public void setContactTel(String contactTel) {
        ContactTel = contactTel;
    }

    public boolean isAppManageBook() {
        return IsAppManageBook;
    }

    /**
     * Writes IsAppManageBook, the property's only storage; no other member reads or changes it.
     */
    public void setAppManageBook(boolean appManageBook) {
        IsAppManageBook = appManageBook;
    }

    public String getSigndate() {
        return Signdate;
    }

    public void setSigndate(String signdate) {
        Signdate = signdate;
    }

    public int getWholePayStatus() {
        return WholePayStatus;
    }

    public void setWholePayStatus(int wholePayStatus) {
        WholePayStatus = wholePayStatus;
    }

    /**
     * Returns the stored list itself, so removing an element through the result changes this
     * bean's data.
     */
    public List<MeettingExtraListBean> getResrBookDelayList() {
        return ResrBookDelayList;
    }

    public void setResrBookDelayList(List<MeettingExtraListBean> resrBookDelayList) {
        ResrBookDelayList = resrBookDelayList;
    }


    public List<MeettingExtraChildListBean> getServiceList() {
        return ServiceList;
    }

    public void setServiceList(List<MeettingExtraChildListBean> serviceList) {
        ServiceList = serviceList;
    }

    public ResourceAPropBean getResourceAProp() {
        return ResourceAProp;
    }

    public void setResourceAProp(ResourceAPropBean resourceAProp) {
        ResourceAProp = resourceAProp;
    }

    public String getBookID() {
        return BookID;
    }

    /**
     * The parameter shadows the field, which is why the assignment needs this. The same pattern
     * repeats in the setters that follow.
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

    public String getBookDate() {
        return BookDate;
    }

    public void setBookDate(String BookDate) {
        this.BookDate = BookDate;
    }

    public int getStatus() {
        return Status;
    }

    /**
     * Any int is accepted, including negatives.
     */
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

    public int getPayStatus() {
        return PayStatus;
    }

    public void setPayStatus(int PayStatus) {
        this.PayStatus = PayStatus;
    }


    public int getSign() {
        return Sign;
    }

    public void setSign(int Sign) {
        this.Sign = Sign;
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


    public String getAttenQty() {
        return AttenQty;
    }

    public void setAttenQty(String AttenQty) {
        this.AttenQty = AttenQty;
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

    /**
     * Overwrites Total directly; nothing recomputes it from Price or the price breakdown.
     */
    public void setTotal(double Total) {
        this.Total = Total;
    }

    /**
     * Static, so an instance holds no reference to an enclosing MeettingRoomDetailBean and can be
     * created and serialized on its own. Its ResrID is stored apart from the outer bean's ResrID,
     * and nothing keeps the two equal.
     */
    public static class ResourceAPropBean implements Serializable {
        /**
         * False until set, like every boolean here.
         */
        private boolean Deleteable;

        private String ResrID;
        private String Client;
        private String ResrType;
        private String Resrcate;
        private String Descr;
        /**
         * Enable is an int code, not a boolean; 0 is both its default and a possible stored value.
         */
        private int Enable;
        private String OrgID;
        /**
         * This Price belongs to the resource and is independent of the outer booking's Price and
         * Total.
         */
        private double Price;
        /**
         * Province, City, District and Address are separate strings that are never combined here.
         */
        private String Province;
        private String City;
        private String District;
        private String Address;
        /**
         * OrgID, PartOrgID and SubID each have a matching Descr string. An ID and its description
         * are set separately, so they can disagree.
         */
        private String PartOrgID;
        private String SubID;
        private String OrgIDDescr;
        private String PartOrgIDDescr;
        private String SubIDDescr;
        /**
         * Independent of the outer bean's Approver, even though both are strings with the same
         * name.
         */
        private String Approver;
        private String Problem;
        private String CreateName;
        private String CreateDate;
        private String CreateBy;
        private String ModifyDate;
        private String ModifyBy;
        private String ModifyName;

        public boolean isDeleteable() {
            return Deleteable;
        }

        public void setDeleteable(boolean deleteable) {
            Deleteable = deleteable;
        }

        /**
         * Declared between methods, but like every other field it is null when the object is
         * built.
         */
        private List<PictureNameBean> PictureName;

        public String getResrID() {
            return ResrID;
        }

        public void setResrID(String ResrID) {
            this.ResrID = ResrID;
        }

        public String getClient() {
            return Client;
        }

        public void setClient(String Client) {
            this.Client = Client;
        }

        public String getResrType() {
            return ResrType;
        }

        public void setResrType(String ResrType) {
            this.ResrType = ResrType;
        }

        public String getResrcate() {
            return Resrcate;
        }

        public void setResrcate(String Resrcate) {
            this.Resrcate = Resrcate;
        }

        public String getDescr() {
            return Descr;
        }

        public void setDescr(String Descr) {
            this.Descr = Descr;
        }

        public int getEnable() {
            return Enable;
        }

        public void setEnable(int Enable) {
            this.Enable = Enable;
        }

        public String getOrgID() {
            return OrgID;
        }

        public void setOrgID(String OrgID) {
            this.OrgID = OrgID;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getProvince() {
            return Province;
        }

        public void setProvince(String Province) {
            this.Province = Province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getDistrict() {
            return District;
        }

        public void setDistrict(String District) {
            this.District = District;
        }

        public String getAddress() {
            return Address;
        }

        public void setAddress(String Address) {
            this.Address = Address;
        }

        public String getPartOrgID() {
            return PartOrgID;
        }

        public void setPartOrgID(String PartOrgID) {
            this.PartOrgID = PartOrgID;
        }

        public String getSubID() {
            return SubID;
        }

        public void setSubID(String SubID) {
            this.SubID = SubID;
        }

        public String getOrgIDDescr() {
            return OrgIDDescr;
        }

        public void setOrgIDDescr(String OrgIDDescr) {
            this.OrgIDDescr = OrgIDDescr;
        }

        public String getPartOrgIDDescr() {
            return PartOrgIDDescr;
        }

        public void setPartOrgIDDescr(String PartOrgIDDescr) {
            this.PartOrgIDDescr = PartOrgIDDescr;
        }

        public String getSubIDDescr() {
            return SubIDDescr;
        }

        public void setSubIDDescr(String SubIDDescr) {
            this.SubIDDescr = SubIDDescr;
        }

        public String getApprover() {
            return Approver;
        }

        public void setApprover(String Approver) {
            this.Approver = Approver;
        }

        public String getProblem() {
            return Problem;
        }

        public void setProblem(String Problem) {
            this.Problem = Problem;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String CreateName) {
            this.CreateName = CreateName;
        }

        public String getCreateDate() {
            return CreateDate;
        }

        public void setCreateDate(String CreateDate) {
            this.CreateDate = CreateDate;
        }

        public String getCreateBy() {
            return CreateBy;
        }

        public void setCreateBy(String CreateBy) {
            this.CreateBy = CreateBy;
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

        public List<PictureNameBean> getPictureName() {
            return PictureName;
        }

        /**
         * Keeps the caller's list reference as is; later changes to that list show up here.
         */
        public void setPictureName(List<PictureNameBean> PictureName) {
            this.PictureName = PictureName;
        }

        /**
         * Static class nested in ResourceAPropBean. Each picture carries its own ResrID, and
         * nothing checks it against the enclosing resource's ResrID.
         */
        public static class PictureNameBean implements Serializable {

            /**
             * PicID is only stored; it is never resolved to image data in these classes.
             */
            private String PicID;
            private String ResrID;
            private String CreateName;
            private String CreateDate;
            private String CreateBy;
            private String ModifyDate;
            private String ModifyBy;
            private String ModifyName;

            public String getPicID() {
                return PicID;
            }

            public void setPicID(String PicID) {
                this.PicID = PicID;
            }

            public String getResrID() {
                return ResrID;
            }

            public void setResrID(String ResrID) {
                this.ResrID = ResrID;
            }

            public String getCreateName() {
                return CreateName;
            }

            public void setCreateName(String CreateName) {
                this.CreateName = CreateName;
            }

            public String getCreateDate() {
                return CreateDate;
            }

            public void setCreateDate(String CreateDate) {
                this.CreateDate = CreateDate;
            }

            public String getCreateBy() {
                return CreateBy;
            }

            public void setCreateBy(String CreateBy) {
                this.CreateBy = CreateBy;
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
        }
    }


    /**
     * Static holder for a two-part price breakdown. Each part has three doubles, FirstT,
     * FirstPrice and FirstTTotal, then SecondT, SecondPrice and SendTTotal, followed by overall
     * totals. No method multiplies or sums them: with FirstT 2 and FirstPrice 50, FirstTTotal
     * stays 0.0 until it is set to 100 explicitly.
     */
    public static class ClsResrHourPriceBackInfo implements Serializable {

        private String BookId;
        /**
         * Independent of the outer bean's DateType; the two can differ.
         */
        private String DateType;
        private double FirstT;
        private double FirstPrice;
        private double FirstTTotal;
        private double SecondT;
        private double SecondPrice;
        private double SendTTotal;
        /**
         * AllTotal is a double while AllTime is a string, so the two are not kept in one numeric
         * form.
         */
        private double AllTotal;
        private String AllTime;
        /**
         * Freetime here is a String, while the outer bean's Freetime is a double, so copying
         * between them needs a conversion.
         */
        private String Freetime;
        private String PriceType;
        private String CostDetail;
        /**
         * ServTotal is numeric, but FreeTotal and SumTotal below are strings.
         */
        private double ServTotal;  //服务费
        private String FreeTotal;
        private String SumTotal;
        /**
         * TotalAmount is yet another total beside AllTotal and SumTotal. No code here ties any of
         * them together.
         */
        private double TotalAmount;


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

        public String getFreeTotal() {
            return FreeTotal;
        }

        public void setFreeTotal(String freeTotal) {
            FreeTotal = freeTotal;
        }

        public String getSumTotal() {
            return SumTotal;
        }

        public void setSumTotal(String sumTotal) {
            SumTotal = sumTotal;
        }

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


    /**
     * Static holder whose fields are named in lower case, unlike the rest of this file.
     * approvalstatus reads 0 until set.
     */
    public static class BookApprovalData implements Serializable {
        private int approvalstatus;
        private String roleid;
        private String rolename;
        /**
         * Null until set. The setter keeps the caller's list, and the getter returns that same
         * list.
         */
        private List<MeettingCheckItemBean> bookApprovalLs;

        public int getApprovalstatus() {
            return approvalstatus;
        }

        public void setApprovalstatus(int approvalstatus) {
            this.approvalstatus = approvalstatus;
        }

        public String getRoleid() {
            return roleid;
        }

        public void setRoleid(String roleid) {
            this.roleid = roleid;
        }

        public String getRolename() {
            return rolename;
        }

        public void setRolename(String rolename) {
            this.rolename = rolename;
        }

        public List<MeettingCheckItemBean> getBookApprovalLs() {
            return bookApprovalLs;
        }

        public void setBookApprovalLs(List<MeettingCheckItemBean> bookApprovalLs) {
            this.bookApprovalLs = bookApprovalLs;
        }
    }
}

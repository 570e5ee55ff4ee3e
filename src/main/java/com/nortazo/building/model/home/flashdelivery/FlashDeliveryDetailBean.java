/*
 * Models one flash delivery order in full: order, seller and recipient data, prices, delivery
 * timing and appraisal fields, plus three nested lists for progress steps, products and recovery
 * entries. The outer class and every nested class implement Serializable, so an instance can be
 * written whole through Java serialization as long as the List objects themselves are
 * serializable. All accessors read and write fields directly with no checks. Lists are handed back
 * by reference, and unset fields read null, or 0 for the int fields.
 */
package com.nortazo.building.model.home.flashdelivery;

import java.io.Serializable;
import java.util.List;

/**
 * 闪电送详情
 */
public class FlashDeliveryDetailBean implements Serializable {

    /**
     * address, saleAddress and recAddress are three separate address strings, and none is filled
     * in from another.
     */
    private String address;
    /**
     * orderId and id are distinct fields. RecycleList entries carry their own orderId, and nothing
     * here checks it against this one.
     */
    private String orderId;
    private String id;
    /**
     * packPrice, deliveryAmount and totalPrice are Strings. Nothing here adds them up or checks
     * that totalPrice matches the parts, so any arithmetic must parse them first and handle null.
     */
    private String packPrice;
    private String enterprise;
    private String deliveryAmount;
    private String totalPrice;
    private String buildName;
    private String saleAddress;
    /**
     * status is the only top-level int, so an order whose status was never set reads 0.
     */
    private int status;
    private String saleNum;
    /**
     * deliveryPlanTime and deliveryTimeType are stored as the given text, and interpreting either
     * is left to callers.
     */
    private String deliveryPlanTime;
    private String deliveryTimeType;
    private String recUser;
    /**
     * The rec-prefixed fields and the recipient and userMobile fields are set independently, and
     * no code here copies values between them.
     */
    private String recUserphone;
    private String salePhone;
    private String recAddress;
    private String paymentType;
    private String saleId;
    private String recEnterprise;
    private String descr;
    /**
     * The sale-prefixed fields are plain Strings set one at a time. saleLogo is held only as text
     * and is not loaded or checked here.
     */
    private String saleName;
    private String saleLogo;
    /**
     * recovery holds RecycleList elements, and its getter and setter use the name recovery rather
     * than the element type's name.
     */
    private List<RecycleList> recovery;
    private List<ProductList> productList;
    private String payModeName;
    private String userMobile;
    private String recipient;
    /**
     * appraiseState and the appriaise-prefixed fields are independent Strings, so setting one does
     * not change the others.
     */
    private String appraiseState;
    private List<ProgressList> progressList;
    /**
     * isOpenDelivery and recoveryFlag are Strings rather than booleans, so a caller must compare
     * text to test them and treat null as unset.
     */
    private String isOpenDelivery;
    private String recoveryFlag;
    private String appriaiseStart;
    private String appriaiseFileUrl;
    private String appriaiseComment;

    public String getAddress() {
        return address;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getId() {
        return id;
    }

    public String getPackPrice() {
        return packPrice;
    }

    public String getEnterprise() {
        return enterprise;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getBuildName() {
        return buildName;
    }

    public String getSaleAddress() {
        return saleAddress;
    }

    /**
     * Returns the stored list itself, or null if none was set. The same holds for getRecovery and
     * getProductList.
     */
    public List<ProgressList> getProgressList() {
        return progressList;
    }

    /**
     * Stores the given reference, so later changes to that list show through getProgressList.
     */
    public void setProgressList(List<ProgressList> progressList) {
        this.progressList = progressList;
    }

    public int getStatus() {
        return status;
    }

    public String getSaleNum() {
        return saleNum;
    }

    public String getDeliveryPlanTime() {
        return deliveryPlanTime;
    }

    public String getDeliveryTimeType() {
        return deliveryTimeType;
    }

    public String getRecUser() {
        return recUser;
    }

    public String getRecUserphone() {
        return recUserphone;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public String getRecAddress() {
        return recAddress;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getSaleId() {
        return saleId;
    }

    public String getRecEnterprise() {
        return recEnterprise;
    }

    public String getDescr() {
        return descr;
    }

    public String getSaleName() {

        return saleName;
    }

    public String getSaleLogo() {
        return saleLogo;
    }

    public List<RecycleList> getRecovery() {
        return recovery;
    }

    public String getAppraiseState() {
        return appraiseState;
    }

    public List<ProductList> getProductList() {
        return productList;
    }

    public String getPayModeName() {
        return payModeName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getRecipient() {
        return recipient;
    }

    public String getRecoveryFlag() {
        return recoveryFlag;
    }

    public String getIsOpenDelivery() {
        return isOpenDelivery;
    }

    public String getAppriaiseStart() {
        return appriaiseStart;
    }

    public String getAppriaiseFileUrl() {
        return appriaiseFileUrl;
    }

    public String getAppriaiseComment() {
        return appriaiseComment;
    }

    public String getDeliveryAmount() {
        return deliveryAmount;
    }

    /**
     * Overwrites only deliveryAmount; totalPrice is not recomputed.
     */
    public void setDeliveryAmount(String deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPackPrice(String packPrice) {
        this.packPrice = packPrice;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setBuildName(String buildName) {
        this.buildName = buildName;
    }

    public void setSaleAddress(String saleAddress) {
        this.saleAddress = saleAddress;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSaleNum(String saleNum) {
        this.saleNum = saleNum;
    }

    public void setDeliveryPlanTime(String deliveryPlanTime) {
        this.deliveryPlanTime = deliveryPlanTime;
    }

    public void setDeliveryTimeType(String deliveryTimeType) {
        this.deliveryTimeType = deliveryTimeType;
    }

    public void setRecUser(String recUser) {
        this.recUser = recUser;
    }

    public void setRecUserphone(String recUserphone) {
        this.recUserphone = recUserphone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public void setRecAddress(String recAddress) {
        this.recAddress = recAddress;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setSaleId(String saleId) {
        this.saleId = saleId;
    }

    public void setRecEnterprise(String recEnterprise) {
        this.recEnterprise = recEnterprise;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public void setSaleLogo(String saleLogo) {
        this.saleLogo = saleLogo;
    }

    public void setRecovery(List<RecycleList> recovery) {
        this.recovery = recovery;
    }

    public void setProductList(List<ProductList> productList) {
        this.productList = productList;
    }

    public void setPayModeName(String payModeName) {
        this.payModeName = payModeName;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public void setAppraiseState(String appraiseState) {
        this.appraiseState = appraiseState;
    }

    public void setRecoveryFlag(String recoveryFlag) {
        this.recoveryFlag = recoveryFlag;
    }

    public void setIsOpenDelivery(String isOpenDelivery) {
        this.isOpenDelivery = isOpenDelivery;
    }

    public void setAppriaiseStart(String appriaiseStart) {
        this.appriaiseStart = appriaiseStart;
    }

    public void setAppriaiseFileUrl(String appriaiseFileUrl) {
        this.appriaiseFileUrl = appriaiseFileUrl;
    }

    public void setAppriaiseComment(String appriaiseComment) {
        this.appriaiseComment = appriaiseComment;
    }

    /**
     * One step in the order's history: an int status code, 0 when unset, and its time as text. The
     * list keeps whatever order the setter received, and nothing here sorts it.
     */
    public static class ProgressList implements Serializable{
        private  int progressStatus;
        private  String progressTime;

        public int getProgressStatus() {
            return progressStatus;
        }

        public String getProgressTime() {
            return progressTime;
        }

        public void setProgressStatus(int progressStatus) {
            this.progressStatus = progressStatus;
        }

        public void setProgressTime(String progressTime) {
            this.progressTime = progressTime;
        }
    }


    /**
     * One recovery entry, tied back by orderId and recoveryConfigId. Its four count fields are
     * Strings, so comparing them needs parsing first, and none is derived from the others here.
     */
    public static class RecycleList implements Serializable{
        /**
         * The counts are set one by one. For example, setting currentShouldCount to "5" and
         * currentRecoveryCount to "3" leaves waitRecoveredCount unchanged rather than making it
         * "2".
         */
        private String currentRecoveryCount;
        private String currentShouldCount;
        private String currentUseCount;
        private String orderId;
        private String recoveryConfigId;
        private String waitRecoveredCount;
        private String recoveryName;

        public String getCurrentRecoveryCount() {
            return currentRecoveryCount;
        }

        public String getCurrentShouldCount() {
            return currentShouldCount;
        }

        public String getCurrentUseCount() {
            return currentUseCount;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRecoveryConfigId() {
            return recoveryConfigId;
        }

        public String getRecoveryName() {
            return recoveryName;
        }

        public String getWaitRecoveredCount() {
            return waitRecoveredCount;
        }

        public void setCurrentRecoveryCount(String currentRecoveryCount) {
            this.currentRecoveryCount = currentRecoveryCount;
        }

        public void setCurrentShouldCount(String currentShouldCount) {
            this.currentShouldCount = currentShouldCount;
        }

        public void setCurrentUseCount(String currentUseCount) {
            this.currentUseCount = currentUseCount;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRecoveryConfigId(String recoveryConfigId) {
            this.recoveryConfigId = recoveryConfigId;
        }

        public void setWaitRecoveredCount(String waitRecoveredCount) {
            this.waitRecoveredCount = waitRecoveredCount;
        }

        public void setRecoveryName(String recoveryName) {
            this.recoveryName = recoveryName;
        }
    }


    /**
     * One product line in the order, holding a list of files in lstFile alongside a single
     * productFileUrl. The two are set separately and never reconciled.
     */
    public static class ProductList implements Serializable{

        /**
         * price and quantity are Strings and no line total is computed. A caller wanting price
         * times quantity must parse both; for example, "2.50" and "4" give 10.00.
         */
        private String price;
        private String productFileUrl;
        private String id;
        private String productName;
        private String quantity;
        private List<ListFile> lstFile;

        public String getPrice() {
            return price;
        }

        public String getProductFileUrl() {
            return productFileUrl;
        }

        public String getId() {
            return id;
        }

        public String getProductName() {
            return productName;
        }

        public String getQuantity() {
            return quantity;
        }

        public List<ListFile> getLstFile() {
            return lstFile;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setProductFileUrl(String productFileUrl) {
            this.productFileUrl = productFileUrl;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public void setLstFile(List<ListFile> lstFile) {
            this.lstFile = lstFile;
        }
    }


    /**
     * Wraps a single fileUrl so that files can be held in a List. It implements Serializable so
     * that ProductList's lstFile contents can be serialized along with it.
     */
    public static class ListFile implements Serializable{
        private String fileUrl;

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }

}

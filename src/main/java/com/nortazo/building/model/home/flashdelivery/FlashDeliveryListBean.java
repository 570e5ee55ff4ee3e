/*
 * Holds one page of flash delivery orders: count, pageSize, and itemList of ItemList rows, each
 * row carrying a reduced ProductList with only name and quantity. Every class here implements
 * Serializable. Accessors are direct reads and writes, lists go back by reference, and unset
 * values read null or 0.
 */
package com.nortazo.building.model.home.flashdelivery;

import java.io.Serializable;
import java.util.List;

/**
 * 闪电送物流列表
 */
public class FlashDeliveryListBean implements Serializable {

    /**
     * count and pageSize are ints set independently of itemList, and nothing here compares either
     * of them with itemList.size().
     */
    private int count;
    private List<ItemList> itemList;
    private int pageSize;


    public int getCount() {
        return count;
    }

    /**
     * Returns null if setItemList was never called, so check for null before iterating.
     */
    public List<ItemList> getItemList() {
        return itemList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * One order row, with many of the same fields as FlashDeliveryDetailBean but without its
     * progress, recovery and appraisal data, and adding createdAt and deliveryLastTimeDisplay.
     * Nothing links a row to a detail instance except matching id or orderId values.
     */
    public static class ItemList implements Serializable {

        private String address;
        /**
         * createdAt is held as a String, so sorting rows by it needs parsing unless the text
         * already sorts in time order.
         */
        private String createdAt;
        private String descr;
        private String buildName;
        private String deliveryTimeType;
        private String saleAddress;
        private String id;
        /**
         * packPrice and totalPrice are Strings, and no total is computed from productList, so
         * parse both before any arithmetic.
         */
        private String packPrice;
        private String recAddress;
        private String paymentType;
        private String saleNum;
        private String orderId;
        private String recUser;
        /**
         * status is the only int in a row and reads 0 when it was never set.
         */
        private int status;
        private String recEnterprise;
        private String recUserphone;
        /**
         * recoveryFlag is text rather than a boolean, so test it by comparing strings and treat
         * null as unset.
         */
        private String recoveryFlag;
        private String enterprise;
        private String saleName;
        private String totalPrice;
        private String deliveryPlanTime;
        /**
         * deliveryLastTimeDisplay is stored as text alongside deliveryPlanTime, and nothing here
         * derives one from the other.
         */
        private String deliveryLastTimeDisplay;
        private List<ProductList> productList;

        public String getAddress() {
            return address;
        }

        public String getCreatedAt() {
            return createdAt;
        }

        public String getDescr() {
            return descr;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getDeliveryTimeType() {
            return deliveryTimeType;
        }

        public String getSaleAddress() {
            return saleAddress;
        }

        public String getId() {
            return id;
        }

        public String getPackPrice() {
            return packPrice;
        }

        public String getRecAddress() {
            return recAddress;
        }

        public String getPaymentType() {
            return paymentType;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getRecUser() {
            return recUser;
        }

        public int getStatus() {
            return status;
        }

        public String getRecEnterprise() {
            return recEnterprise;
        }

        public String getRecUserphone() {
            return recUserphone;
        }

        public String getRecoveryFlag() {
            return recoveryFlag;
        }

        public String getEnterprise() {
            return enterprise;
        }

        public String getSaleName() {
            return saleName;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public String getDeliveryPlanTime() {
            return deliveryPlanTime;
        }

        public String getDeliveryLastTimeDisplay() {
            return deliveryLastTimeDisplay;
        }

        /**
         * Returns the row's product list by reference, or null if it was never set.
         */
        public List<ProductList> getProductList() {
            return productList;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setDescr(String descr) {
            this.descr = descr;
        }

        public void setBuildName(String buildName) {
            this.buildName = buildName;
        }

        public void setDeliveryTimeType(String deliveryTimeType) {
            this.deliveryTimeType = deliveryTimeType;
        }

        public void setSaleAddress(String saleAddress) {
            this.saleAddress = saleAddress;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPackPrice(String packPrice) {
            this.packPrice = packPrice;
        }

        public void setRecAddress(String recAddress) {
            this.recAddress = recAddress;
        }

        public void setPaymentType(String paymentType) {
            this.paymentType = paymentType;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setRecUser(String recUser) {
            this.recUser = recUser;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setRecEnterprise(String recEnterprise) {
            this.recEnterprise = recEnterprise;
        }

        public void setRecUserphone(String recUserphone) {
            this.recUserphone = recUserphone;
        }

        public void setRecoveryFlag(String recoveryFlag) {
            this.recoveryFlag = recoveryFlag;
        }

        public void setEnterprise(String enterprise) {
            this.enterprise = enterprise;
        }

        public void setSaleName(String saleName) {
            this.saleName = saleName;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public void setDeliveryPlanTime(String deliveryPlanTime) {
            this.deliveryPlanTime = deliveryPlanTime;
        }

        public void setDeliveryLastTimeDisplay(String deliveryLastTimeDisplay) {
            this.deliveryLastTimeDisplay = deliveryLastTimeDisplay;
        }

        /**
         * Stores the reference it is given, without copying or sorting it.
         */
        public void setProductList(List<ProductList> productList) {
            this.productList = productList;
        }

        /**
         * A product line reduced to name and quantity. It is a different class from
         * FlashDeliveryDetailBean.ProductList, so code that uses both must qualify the name, and
         * one cannot be assigned to the other.
         */
        public static class ProductList implements Serializable{

            /**
             * quantity is a String, so summing a row's items (for example "2" and "3" to get 5)
             * needs each value parsed first.
             */
            private String quantity;
            private String productName;

            public String getQuantity() {
                return quantity;
            }

            public String getProductName() {
                return productName;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }
        }
    }
}

/*
 * A page of order summaries with the overall totalCount; each CarWashItemBean carries the id,
 * time, order and car numbers, content and amount as Strings, plus an int status.
 */
package com.nortazo.building.model.home.carwashing;

import java.util.List;

public class CarWashListBean {

    private List<CarWashItemBean> items;
    private int totalCount;

    public List<CarWashItemBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class CarWashItemBean {

        private String id;
        private String createTime;
        private String orderNo;
        private String carNumber;
        private String orderContent;
        private String amount;
        /**
         * status is a plain int; nothing here maps its values, and it reads 0 until set.
         */
        private int status;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getOrderContent() {
            return orderContent;
        }

        public String getAmount() {
            return amount;
        }

        public int getStatus() {
            return status;
        }
    }
}

/*
 * Read-only holder for one page of hostel management records: the page's rows plus a total count.
 * The class declares no setters or constructors, so its fields can be filled only by field-level
 * access such as reflection, and otherwise stay null or 0.
 */
package com.nortazo.building.model.home.hostelmanager;

import java.util.List;

public class HostelManagerBean {

    private List<HostelManagerListBean> items;
    /**
     * Stored apart from items rather than computed from it, so the two can disagree; use
     * getItems().size() for the rows actually held.
     */
    private int totalCount;

    public List<HostelManagerListBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * One row of the page; status is a bare int code that reads 0 when unset.
     */
    public static class HostelManagerListBean {

        private String id;
        private String number;
        private String createTime;
        private String userName;
        private String apartment;
        private String floor;
        private int status;

        public String getId() {
            return id;
        }

        public String getNumber() {
            return number;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getApartment() {
            return apartment;
        }

        public String getFloor() {
            return floor;
        }

        public int getStatus() {
            return status;
        }
    }
}

/*
 * Holds one page of repair-report results: a total count, a page size and the items on that page.
 * Each ItemsBean is a short summary of one report and carries a subset of the
 * ReportRepairDetailBean fields, including id and s_no. The class only stores values and does not
 * check the items against pageSize or totalCount.
 */
package com.nortazo.building.model.home.reportrepair;

import java.util.List;

public class ReportRepairListBean{


    private int totalCount;
    private int pageSize;
    /**
     * Null until setItems runs; getItems returns the same list object, so changes made through it
     * show up in this bean.
     */
    private List<ItemsBean> items;


    public List<ItemsBean> getItems() {
        return items;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Static nested class, so items can be created without an outer ReportRepairListBean instance.
     */
    public static class ItemsBean {

        private String created_at;
        private String repair_username;
        private String created_at_str;
        private String repair_phone;
        private String id;
        private String status_date;
        private String s_no;
        /**
         * An int that reads 0 when unset, while the other item fields are strings that read null.
         */
        private int status;

        public String getCreated_at() {
            return created_at;
        }

        public String getCreated_at_str() {
            return created_at_str;
        }

        public String getId() {
            return id;
        }

        public String getRepair_phone() {
            return repair_phone;
        }

        public String getRepair_username() {
            return repair_username;
        }

        public String getS_no() {
            return s_no;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_date() {
            return status_date;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setCreated_at_str(String created_at_str) {
            this.created_at_str = created_at_str;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRepair_phone(String repair_phone) {
            this.repair_phone = repair_phone;
        }

        public void setRepair_username(String repair_username) {
            this.repair_username = repair_username;
        }

        public void setS_no(String s_no) {
            this.s_no = s_no;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_date(String status_date) {
            this.status_date = status_date;
        }
    }
}

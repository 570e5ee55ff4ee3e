/*
 * Carries one page of decoration applications: totalCount for the whole result, and items holding
 * per-row summaries as ItemsBean, which has fewer fields than the detail bean. The getters and
 * setters pass the List reference straight through, so a caller that edits the returned list edits
 * the bean's own list.
 */
package com.nortazo.building.model.home.decoration;

import java.util.List;

public class DecorationListBean {

    /**
     * totalCount is independent of items.size(), since nothing here keeps them in step, and a
     * count that was never set reads 0.
     */
    private int totalCount;
    private int pages;
    private List<ItemsBean> items;

    /**
     * Returns null when setItems was never called, so check for null before iterating.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }



    /**
     * One list row, holding a String id plus summary fields that also appear in the detail bean.
     * status is an int that defaults to 0, and no field is checked or derived.
     */
    public static class ItemsBean {

        private String code;
        private String id;
        private String applyTime;
        private String renovationCompany;
        private int status;
        private String applyTel;
        private String renovationUser;
        private String virtName;
        private String applyUser;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getRenovationCompany() {
            return renovationCompany;
        }

        public void setRenovationCompany(String renovationCompany) {
            this.renovationCompany = renovationCompany;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getApplyTel() {
            return applyTel;
        }

        public void setApplyTel(String applyTel) {
            this.applyTel = applyTel;
        }

        public String getRenovationUser() {
            return renovationUser;
        }

        public void setRenovationUser(String renovationUser) {
            this.renovationUser = renovationUser;
        }

        public String getVirtName() {
            return virtName;
        }

        public void setVirtName(String virtName) {
            this.virtName = virtName;
        }

        public String getApplyUser() {
            return applyUser;
        }

        public void setApplyUser(String applyUser) {
            this.applyUser = applyUser;
        }
    }
}

/*
 * A page of application entries with the overall totalCount; each ItemsBean has an int id, Strings
 * for time, names, floor and rooms, applicant and phone, and an int status.
 */
package com.nortazo.building.model.home.enterprisein;

import java.util.List;

public class EnterpriseInBean {

    private List<ItemsBean> items;
    private int totalCount;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public static class ItemsBean {

        /**
         * Unlike the String ids in the other beans, this id is an int, so an unset id reads 0
         * rather than null.
         */
        private int id;
        private String createTime;
        private String virName;
        private String orgName;
        private String floorAndRooms;
        private String applyName;
        private String applyTel;
        private int status;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getVirName() {
            return virName;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getFloorAndRooms() {
            return floorAndRooms;
        }

        public String getApplyName() {
            return applyName;
        }

        public String getApplyTel() {
            return applyTel;
        }

        public int getStatus() {
            return status;
        }
    }
}

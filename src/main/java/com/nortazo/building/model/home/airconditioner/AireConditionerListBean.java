/*
 * A page of items with the overall totalCount. Each ItemsBean carries an entry's id, code, names,
 * area, display time, switching user and phone as Strings, plus a numeric billStatus. Only getters
 * exist, so unset Strings read null and unset numbers read 0.
 */
package com.nortazo.building.model.home.airconditioner;

import java.util.List;

public class AireConditionerListBean {

    private List<ItemsBean> items;
    private int totalCount;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Being static, items can be created without an instance of the outer list class.
     */
    public static class ItemsBean {

        private String billId;
        private String code;
        private String virtualName;
        private String roomNames;
        private String applyArea;
        private String useDisplayTime;
        private String switchUser;
        private String switchTel;
        /**
         * The only numeric field of an item; nothing here interprets its values, and it reads 0
         * until set.
         */
        private int billStatus;

        public String getBillId() {
            return billId;
        }

        public String getCode() {
            return code;
        }

        public String getVirtualName() {
            return virtualName;
        }

        public String getRoomNames() {
            return roomNames;
        }

        public String getApplyArea() {
            return applyArea;
        }

        public String getUseDisplayTime() {
            return useDisplayTime;
        }

        public String getSwitchUser() {
            return switchUser;
        }

        public String getSwitchTel() {
            return switchTel;
        }

        public int getBillStatus() {
            return billStatus;
        }
    }
}

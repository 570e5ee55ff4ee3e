/*
 * A floor name with the list of entries on it. The outer class and VirListBean both implement
 * Serializable, so an instance and the entries in its list can go through Java serialization
 * together.
 */
package com.nortazo.building.model.home.enterpriseout;

import java.io.Serializable;
import java.util.List;

public class EnterpriseOutCompanyBean implements Serializable {

    private String floorName;
    private List<VirListBean> virList;

    public String getFloorName() {
        return floorName;
    }

    public List<VirListBean> getVirList() {
        return virList;
    }

    public static class VirListBean implements Serializable {

        /**
         * Each entry has an int id and a separate String virAccountId.
         */
        private int id;
        private String virAccountId;
        private String name;

        public int getId() {
            return id;
        }

        public String getVirAccountId() {
            return virAccountId;
        }

        public String getName() {
            return name;
        }
    }
}

/*
 * Read-only page of meeting room bookings, where each entry pairs one booking with the list of its
 * delays. The count is stored on its own rather than taken from the list size.
 */
package com.nortazo.building.model.home.meettingroom;

import java.util.List;

public class MeettingListAllBean {

    private List<DataBean> data;
    private int count;

    public List<DataBean> getData() {
        return data;
    }

    public int getCount() {
        return count;
    }

    public static class DataBean {

        private MeettingRoomBean resrBookInfo;
        /**
         * Nothing here initializes this list, so it may be null as well as empty.
         */
        private List<DelayBean> resrBookDelayInfoList;

        public MeettingRoomBean getResrBookInfo() {
            return resrBookInfo;
        }

        public List<DelayBean> getResrBookDelayInfoList() {
            return resrBookDelayInfoList;
        }
    }

    /**
     * A delay booking of the booking: the same record as MeettingExtraListBean.
     */
    public static class DelayBean extends MeettingExtraListBean {
    }
}

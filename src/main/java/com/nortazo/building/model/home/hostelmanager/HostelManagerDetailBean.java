/*
 * Read-only detail of one hostel record, split into three independent parts: the room and occupant
 * data, an audit record and a release record. Each part is its own nested class held by one field,
 * so any part can be null while the others are present. Getters hand back the stored objects and
 * lists directly, with no copies, so changes to a returned list show in this bean.
 */
package com.nortazo.building.model.home.hostelmanager;

import java.util.List;

public class HostelManagerDetailBean {

    /**
     * Occupant and bed data; it is null until filled, so check it before calling any of its
     * getters.
     */
    private DormRoomerDto dormRoomInfo;
    /**
     * Kept under the name RecodeInfo as declared; its auditor, time, result and reason are plain
     * strings, and none of them is parsed here.
     */
    private RecodeInfo recodeInfo;
    /**
     * Independent of the audit record, so a bean may carry one without the other.
     */
    private DormReleaseDto releaseInfo;

    public DormRoomerDto getDormRoomInfo() {
        return dormRoomInfo;
    }

    public RecodeInfo getRecodeInfo() {
        return recodeInfo;
    }

    public DormReleaseDto getReleaseInfo() {
        return releaseInfo;
    }

    public static class DormRoomerDto {

        /**
         * An int code, unlike the string fields around it, so an unset value reads as 0 rather
         * than null.
         */
        private int status;
        private String number;
        private String createTime;
        private String userName;
        private String workNo;
        private String sex;
        private String idcard;
        private String mobile;
        private String build;
        private String apartment;
        private String floor;
        private String room;
        private String bedNo;
        private String goodsInfo;
        private String bedEmptyImage;
        private String bedLabelImage;
        /**
         * The only multi-valued image field here: the two bed images are single strings, while
         * extra images come as a list that may be null rather than empty.
         */
        private List<String> otherImage;
        /**
         * The roomer fields describe a second person beside userName and workNo, and nothing here
         * ties the two together.
         */
        private String roomerId;
        private String roomerName;
        private String roomerWorkNo;
        private String roomerImage;

        public int getStatus() {
            return status;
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

        public String getWorkNo() {
            return workNo;
        }

        public String getSex() {
            return sex;
        }

        public String getIdcard() {
            return idcard;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBuild() {
            return build;
        }

        public String getApartment() {
            return apartment;
        }

        public String getFloor() {
            return floor;
        }

        public String getRoom() {
            return room;
        }

        public String getBedNo() {
            return bedNo;
        }

        public String getGoodsInfo() {
            return goodsInfo;
        }

        public String getBedEmptyImage() {
            return bedEmptyImage;
        }

        public String getBedLabelImage() {
            return bedLabelImage;
        }

        public List<String> getOtherImage() {
            return otherImage;
        }

        public String getRoomerId() {
            return roomerId;
        }

        public String getRoomerName() {
            return roomerName;
        }

        public String getRoomerWorkNo() {
            return roomerWorkNo;
        }

        public String getRoomerImage() {
            return roomerImage;
        }
    }

    public static class RecodeInfo {

        private String auditor;
        private String auditTime;
        private String result;
        private String reason;

        public String getAuditor() {
            return auditor;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public String getResult() {
            return result;
        }

        public String getReason() {
            return reason;
        }
    }

    /**
     * Release record; its time and result are strings, so ordering or comparing them needs parsing
     * by the caller.
     */
    public static class DormReleaseDto {

        private String releaseMan;
        private String releaseTime;
        private String releaseResult;
        private String releaseReason;
        private String releaseGoods;
        private List<String> releaseImages;

        public String getReleaseMan() {
            return releaseMan;
        }

        public String getReleaseTime() {
            return releaseTime;
        }

        public String getReleaseResult() {
            return releaseResult;
        }

        public String getReleaseReason() {
            return releaseReason;
        }

        public String getReleaseGoods() {
            return releaseGoods;
        }

        public List<String> getReleaseImages() {
            return releaseImages;
        }
    }
}

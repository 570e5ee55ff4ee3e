/*
 * Carries the detail of one project fix record in two parts held by ProjectFixDetailBean.
 * ProFixDetPartyBean1 holds the record's id, code, requester, contact, address, the way, area,
 * type and detail-type names, creation time, picture, status and status description.
 * ProFixDetPartyBean2 holds the servicing side: server and support user names, material, cost,
 * star, comment, payment flags, expected time and pending reason. The holder and both parts
 * implement Serializable, so a filled object can be written by Java serialization as one graph.
 * Nothing here checks or derives values: setters store what they get and getters return it
 * unchanged.
 */
package com.nortazo.building.model.home.projectfix;

import java.io.Serializable;

/**
 * A new instance has both baseDto and detailDto null until the matching setter is called, so
 * readers must check each part before use.
 */
public class ProjectFixDetailBean  implements Serializable{
    private ProFixDetPartyBean1 baseDto;

    public ProFixDetPartyBean1 getBaseDto() {
        return baseDto;
    }

    public void setBaseDto(ProFixDetPartyBean1 baseDto) {
        this.baseDto = baseDto;
    }

    public ProFixDetPartyBean2 getDetailDto() {
        return detailDto;
    }

    public void setDetailDto(ProFixDetPartyBean2 detailDto) {
        this.detailDto = detailDto;
    }

    private ProFixDetPartyBean2 detailDto;


     /**
      * Static, so it holds no reference to an enclosing ProjectFixDetailBean and can be built and
      * serialized on its own; it must stay Serializable, or serializing the outer bean fails with
      * NotSerializableException.
      */
     public static class ProFixDetPartyBean1  implements Serializable {
        private int id;
         /**
          * A long, while createTime is a String; neither is given a unit or format here, so both
          * pass through exactly as set.
          */
         private long keepTime;
         /**
          * Kept beside the int status with nothing tying the two together; setting one never
          * updates the other.
          */
         private String statusDes;

         public long getKeepTime() {
             return keepTime;
         }

         public void setKeepTime(long keepTime) {
             this.keepTime = keepTime;
         }

         public String getStatusDes() {
             return statusDes;
         }

         public void setStatusDes(String statusDes) {
             this.statusDes = statusDes;
         }

         public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getRepairUser() {
            return repairUser;
        }

        public void setRepairUser(String repairUser) {
            this.repairUser = repairUser;
        }

        public String getContactWay() {
            return contactWay;
        }

        public void setContactWay(String contactWay) {
            this.contactWay = contactWay;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getRepairWayName() {
            return repairWayName;
        }

        public void setRepairWayName(String repairWayName) {
            this.repairWayName = repairWayName;
        }

        public String getRepairAreaName() {
            return repairAreaName;
        }

        public void setRepairAreaName(String repairAreaName) {
            this.repairAreaName = repairAreaName;
        }

        public String getRepairTypeName() {
            return repairTypeName;
        }

        public void setRepairTypeName(String repairTypeName) {
            this.repairTypeName = repairTypeName;
        }

        public String getRepairTypeDetailName() {
            return repairTypeDetailName;
        }

        public void setRepairTypeDetailName(String repairTypeDetailName) {
            this.repairTypeDetailName = repairTypeDetailName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        /**
         * Reads 0 when never set, and no range of allowed values is checked.
         */
        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        private String code;
        private String repairUser;
        private String contactWay;
        private String address;
        private String description;
        private String repairWayName;
        private String repairAreaName;
        private String repairTypeName;
        private String repairTypeDetailName;
        private String createTime;
        /**
         * A single String, so this bean carries at most one picture reference per record.
         */
        private String picUrl;
        private int status;


    }

     /**
      * Same rules as the base part: static, independent of any outer instance, and it must stay
      * Serializable for the outer bean to serialize.
      */
     public static class ProFixDetPartyBean2  implements Serializable{
        private String serverUser;
        private String materialName;
        /**
         * Kept as a double with no rounding or currency scale applied here, so formatting is left
         * to the caller.
         */
        private double repairCost;
        /**
         * The star value is a String, not a number, so comparing or averaging it needs parsing
         * first.
         */
        private String star;
        /**
         * Separate from the base part's description; the two can hold different text, and neither
         * is derived from the other.
         */
        private String description;
        private String serviceImpression;

         public String getRemark() {
             return remark;
         }

         public void setRemark(String remark) {
             this.remark = remark;
         }

         public int getHasPaid() {
             return hasPaid;
         }

         public void setHasPaid(int hasPaid) {
             this.hasPaid = hasPaid;
         }

         public int getHasComment() {
             return hasComment;
         }

         public void setHasComment(int hasComment) {
             this.hasComment = hasComment;
         }

         private String remark;
         /**
          * hasPaid and hasComment are ints rather than booleans, read 0 until set, and have no
          * allowed range enforced.
          */
         private int hasPaid;
         private int hasComment;

         public String getExpectedTime() {
             return expectedTime;
         }

         public void setExpectedTime(String expectedTime) {
             this.expectedTime = expectedTime;
         }

         public String getPendReason() {
             return pendReason;
         }

         public void setPendReason(String pendReason) {
             this.pendReason = pendReason;
         }

         /**
          * Both are plain Strings; expectedTime is never parsed, so its format is whatever the
          * setter received.
          */
         private String expectedTime;
         private String pendReason;

         public String getCommentUrl() {
             return commentUrl;
         }

         public void setCommentUrl(String commentUrl) {
             this.commentUrl = commentUrl;
         }

         private String commentUrl;

         public String getSupportUserNames() {
             return supportUserNames;
         }

         public void setSupportUserNames(String supportUserNames) {
             this.supportUserNames = supportUserNames;
         }

         /**
          * One String for all support users, unlike PeojectFixSupportBean, which keeps
          * supportUsers as a list of ProjectFixTranBean.
          */
         private String supportUserNames;

        public String getServerUser() {
            return serverUser;
        }

        public void setServerUser(String serverUser) {
            this.serverUser = serverUser;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }

        public double getRepairCost() {
            return repairCost;
        }

        public void setRepairCost(double repairCost) {
            this.repairCost = repairCost;
        }

        public String getStar() {
            return star;
        }

        public void setStar(String star) {
            this.star = star;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getServiceImpression() {
            return serviceImpression;
        }

        public void setServiceImpression(String serviceImpression) {
            this.serviceImpression = serviceImpression;
        }
    }

    static  public  class  ProFixDetPartyBean3{

    }

}

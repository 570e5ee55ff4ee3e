/*
 * Read-only detail of one release request: its own fields, the goods being released and a list of
 * audit records reused from the air conditioner detail model. Most flags and codes here are
 * strings and releaseStatus is the only int, so each comparison must match its field's type.
 */
package com.nortazo.building.model.home.thingout;

import com.nortazo.building.model.home.airconditioner.AireConditionerDetailBean;

import java.util.List;

public class ThingOutDetailBean {

    private String releaseCode;
    private String releaseTypeName;
    private int releaseStatus;
    private String releaseDesc;
    private String companyName;
    private String applyUserInfo;
    private String createTime;
    private String applypicUrl;
    private String releasepicUrl;
    private String type;
    private String personType;
    private String roleId;
    /**
     * Held as a string rather than a boolean, so a check on it must compare text.
     */
    private String isSevenDayCheckResult;
    /**
     * May be null when unfilled; each entry's amount is a string, not a number.
     */
    private List<GoodsDetails> goodsDetails;
    /**
     * Audit records in the air conditioner's shape, through the empty subclass declared below.
     */
    private List<OperateDtoBean> operateDto;

    public String getReleaseCode() {
        return releaseCode;
    }

    public String getReleaseTypeName() {
        return releaseTypeName;
    }

    public int getReleaseStatus() {
        return releaseStatus;
    }

    public String getReleaseDesc() {
        return releaseDesc;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getApplyUserInfo() {
        return applyUserInfo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getApplypicUrl() {
        return applypicUrl;
    }

    public String getReleasepicUrl() {
        return releasepicUrl;
    }

    public String getType() {
        return type;
    }

    public String getPersonType() {
        return personType;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getIsSevenDayCheckResult() {
        return isSevenDayCheckResult;
    }

    public List<GoodsDetails> getGoodsDetails() {
        return goodsDetails;
    }

    public List<OperateDtoBean> getOperateDto() {
        return operateDto;
    }

    public static class GoodsDetails {

        private String goodsName;
        /**
         * Parse this before summing amounts across goods.
         */
        private String amount;

        public String getGoodsName() {
            return goodsName;
        }

        public String getAmount() {
            return amount;
        }
    }

    /**
     * An audit record: the same record as AireConditionerDetailBean.OperateDtoBean.
     */
    public static class OperateDtoBean extends AireConditionerDetailBean.OperateDtoBean {
    }
}

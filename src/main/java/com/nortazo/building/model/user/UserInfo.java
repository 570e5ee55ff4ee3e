/*
 * Mutable user profile that also carries session values such as token, tokenMeetting and deviceNo,
 * along with a set of permission fields. Every field has a plain getter and setter with no checks,
 * so a setter accepts null and the last write wins. Most permissions and yes/no flags are strings,
 * while meetingRolePermissionId and isNeedFree are ints, so each must be compared in its own type.
 */
package com.nortazo.building.model.user;

import java.util.List;

public class UserInfo {

    private String id;
    private String username;
    private String photo;
    private String profession;
    private String telephone;
    private String position;
    private String sex;
    /**
     * setToken overwrites this with no check, so passing null clears it.
     */
    private String token;
    private String deviceNo;
    private String fullName;
    /**
     * A permission held as a string; its allowed values are not defined here, so compare against
     * the exact strings the caller expects.
     */
    private String auditPermission;
    private String managePermission;
    /**
     * A second token kept beside token; the two are set independently, and nothing keeps them in
     * step.
     */
    private String tokenMeetting;
    /**
     * Spelled campanyName as declared; the getter and setter carry the same spelling, so a rename
     * must change all three.
     */
    private String campanyName;
    /**
     * A string, not a boolean, despite its is-prefix.
     */
    private String isOnline;
    private String orgName;
    private String washCarPermission;
    private String washPermission;
    private String airAuditPermission;
    /**
     * An int, so an unset value reads 0 rather than null, unlike the string permissions.
     */
    private int meetingRolePermissionId;
    private String tsbyReplyPermission;
    /**
     * Like isNeedShowMark and isNeedShowPeopleNum, this show flag is a string rather than a
     * boolean.
     */
    private String isNeedShowTitle;
    private String isNeedShowMark;
    private String isNeedShowPeopleNum;
    /**
     * An int flag, while the similar isNeedShow fields are strings.
     */
    private int isNeedFree;
    /**
     * Holds the role entries as ThingOutRolesBean objects; its getter and setter sit at the end of
     * the class.
     */
    private List<ThingOutRolesBean> thingOutRoles;
    /**
     * A third phone-like field beside telephone and contactPhone; each has its own setter, and
     * none is derived from another.
     */
    private String phone;
    private String contactPhone;
    private String orgId;
    /**
     * Each permission field is independent, so setting one never changes another.
     */
    private String reportRepairPermission;
    /**
     * A string type code whose values are not fixed here.
     */
    private String userType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getAuditPermission() {
        return auditPermission;
    }

    public void setAuditPermission(String auditPermission) {
        this.auditPermission = auditPermission;
    }

    public String getManagePermission() {
        return managePermission;
    }

    public void setManagePermission(String managePermission) {
        this.managePermission = managePermission;
    }

    public String getTokenMeetting() {
        return tokenMeetting;
    }

    public void setTokenMeetting(String tokenMeetting) {
        this.tokenMeetting = tokenMeetting;
    }

    public String getCampanyName() {
        return campanyName;
    }

    public void setCampanyName(String campanyName) {
        this.campanyName = campanyName;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getWashCarPermission() {
        return washCarPermission;
    }

    public void setWashCarPermission(String washCarPermission) {
        this.washCarPermission = washCarPermission;
    }

    public String getWashPermission() {
        return washPermission;
    }

    public void setWashPermission(String washPermission) {
        this.washPermission = washPermission;
    }

    public String getAirAuditPermission() {
        return airAuditPermission;
    }

    public void setAirAuditPermission(String airAuditPermission) {
        this.airAuditPermission = airAuditPermission;
    }

    public int getMeetingRolePermissionId() {
        return meetingRolePermissionId;
    }

    public void setMeetingRolePermissionId(int meetingRolePermissionId) {
        this.meetingRolePermissionId = meetingRolePermissionId;
    }

    public String getTsbyReplyPermission() {
        return tsbyReplyPermission;
    }

    public void setTsbyReplyPermission(String tsbyReplyPermission) {
        this.tsbyReplyPermission = tsbyReplyPermission;
    }

    public String getIsNeedShowTitle() {
        return isNeedShowTitle;
    }

    public void setIsNeedShowTitle(String isNeedShowTitle) {
        this.isNeedShowTitle = isNeedShowTitle;
    }

    public String getIsNeedShowMark() {
        return isNeedShowMark;
    }

    public void setIsNeedShowMark(String isNeedShowMark) {
        this.isNeedShowMark = isNeedShowMark;
    }

    public String getIsNeedShowPeopleNum() {
        return isNeedShowPeopleNum;
    }

    public void setIsNeedShowPeopleNum(String isNeedShowPeopleNum) {
        this.isNeedShowPeopleNum = isNeedShowPeopleNum;
    }

    public int getIsNeedFree() {
        return isNeedFree;
    }

    public void setIsNeedFree(int isNeedFree) {
        this.isNeedFree = isNeedFree;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getReportRepairPermission() {
        return reportRepairPermission;
    }

    public void setReportRepairPermission(String reportRepairPermission) {
        this.reportRepairPermission = reportRepairPermission;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public List<ThingOutRolesBean> getThingOutRoles() {
        return thingOutRoles;
    }

    /**
     * Stores the passed list itself rather than a copy, so a caller that later edits its list also
     * changes this user's roles.
     */
    public void setThingOutRoles(List<ThingOutRolesBean> thingOutRoles) {
        this.thingOutRoles = thingOutRoles;
    }
}

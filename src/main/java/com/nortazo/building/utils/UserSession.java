/*
 * Holds the signed-in user as a static UserInfo cache backed by a JSON file that Gson writes and
 * reads. Getters load the file lazily while the cache is null. Most of them return null, an empty
 * string or 0 when nobody is logged in, and logged in means a loaded user with a non-empty id.
 * updateUser copies fields into the cache, and saveUser writes the cache and reloads it, so after
 * a save the cache is whatever the file holds. The logout methods blank the file, clear the cache
 * and preferences, and finish activities.
 */
package com.nortazo.building.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.nortazo.building.app.App;
import com.nortazo.building.model.user.ThingOutRolesBean;
import com.nortazo.building.model.user.UserInfo;
import com.nortazo.building.push.PushUtil;

import java.util.List;

/**
 * 用户工具类
 */

public class UserSession {
    /**
     * Null means either not yet loaded or no saved user, and each access path rereads the file
     * while the field stays null.
     */
    public static UserInfo userInfo = null;
    private static Logger logger = Logger.create("UserUtil");

    public static String getUserId() {
        // isLoggedIn may load the file as a side effect, so calling it first also fills userInfo
        // for the getter it guards.
        if (isLoggedIn()) {
            return userInfo.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike the id-based getters, this method and the next four need only a loaded object, not a
     * non-empty id, and fall back to an empty string or 0.
     */
    public static String getAirAuditPermission() {
        if (userInfo == null) {
            loadUser();
        }
        return userInfo != null ? userInfo.getAirAuditPermission() : "";
    }

    public static int getMeetingRolePermissionId() {
        if (userInfo == null) {
            loadUser();
        }
        return userInfo != null ? userInfo.getMeetingRolePermissionId() : 0;
    }

    public static int getIsNeedFree() {
        if (userInfo == null) {
            loadUser();
        }
        return userInfo != null ? userInfo.getIsNeedFree() : 0;
    }

    public static String getTokenMeetting() {
        if (userInfo == null) {
            loadUser();
        }
        // A null token also comes back as an empty string.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getTokenMeetting()) ? userInfo.getTokenMeetting() : "";
    }
    public static String getCampanyName() {
        if (userInfo == null) {
            loadUser();
        }
        return userInfo != null ? userInfo.getCampanyName() : "";
    }

    public static String getFullName() {
        if (isLoggedIn()) {
            return userInfo.getFullName();
        } else {
            return null;
        }
    }
    public static String getPosition() {
        if (isLoggedIn()) {
            return userInfo.getPosition();
        } else {
            return null;
        }
    }
    public static String getIsOnline() {
        if (isLoggedIn()) {
            return userInfo.getIsOnline();
        } else {
            return null;
        }
    }

    public static String getPhoto() {
        if (isLoggedIn()) {
            return userInfo.getPhoto();
        } else {
            return null;
        }
    }

    public static String getTelephone() {
        if (isLoggedIn()) {
            return userInfo.getTelephone();
        } else {
            return null;
        }
    }

    /**
     * 更新头像并保存
     */
    public static void setPhoto(String photo) {
        // The new photo is saved only for a logged-in user; otherwise it is dropped.
        if (isLoggedIn()) {
            userInfo.setPhoto(photo);
            saveUser();
        }
    }

    /**
     * 物业电话、联系电话、组织id（报事报修、选择楼栋用）
     */
    public static String getPhone() {
        return isLoggedIn() ? userInfo.getPhone() : null;
    }

    public static String getContactPhone() {
        return isLoggedIn() ? userInfo.getContactPhone() : null;
    }

    public static String getOrgId() {
        return isLoggedIn() ? userInfo.getOrgId() : null;
    }

    /**
     * 用户类型（闪送提醒按它决定何时停止循环播报）
     */
    public static String getUserType() {
        return isLoggedIn() ? userInfo.getUserType() : null;
    }

    /**
     * 是否有处理报事报修的权限（"1"有权限）
     */
    public static boolean canHandleRepair() {
        // Putting the literal first keeps a null permission from throwing, and any value other
        // than "1" means no permission.
        return isLoggedIn() && "1".equals(userInfo.getReportRepairPermission());
    }

    /**
     * 获得token
     */
    public static String getToken() {
        // Logged-out callers get an empty string rather than null.
        if (isLoggedIn()) {
            return userInfo.getToken();
        }else {
            return "";
        }
    }

    /**
     * 用户设备号是否为空
     */
    public static boolean isDeviceNoMissing() {
        // True only for a logged-in user whose device number is null or empty; when logged out it
        // returns false.
        return isLoggedIn() && TextUtils.isEmpty(userInfo.getDeviceNo());
    }

    /**
     * 判断是否有洗车权限
     */
    public static boolean hasWashPermission() {
        if (isLoggedIn()) {
            // 1有权限
            if ("1".equals(userInfo.getWashPermission())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否有审核权限（装修申请审核用；"2" 有审核权限，与维修单的审核权限同值）
     */
    public static boolean hasAuditPermission() {
        return isLoggedIn() && "2".equals(userInfo.getAuditPermission());
    }

    /**
     * 电子通行证可审核的角色
     */
    public static List<ThingOutRolesBean> getThingOutRoles() {
        return isLoggedIn() ? userInfo.getThingOutRoles() : null;
    }

    /**
     * 用户是否登录
     */
    public static boolean isLoggedIn() {
        if (userInfo == null) {
            loadUser();
        }

        // A user whose saved id is empty counts as logged out even though userInfo is non-null.
        return userInfo != null && !TextUtils.isEmpty(userInfo.getId());
    }

    /**
     * 保存用户信息并重新读取
     */
    public static void saveUser() {
        // Write failures are swallowed, and the reload that follows then replaces the cache with
        // the file's earlier content, so in-memory edits that were not written are lost.
        try {
            Gson gson = new Gson();
            String userString = gson.toJson(userInfo);
            FileUtils.writeFile(App.context, "user_shangmei_info", userString);
        } catch (Exception e) {
        }
        loadUser();
    }

    /**
     * 是否有建议回复权限
     * userInfo.getTsbyReplyPermission() 为 "4100" 时有权限
     */
    public static boolean hasTsbyReplyPermission() {
        if (isLoggedIn()) {
            if ("4100".equals(userInfo.getTsbyReplyPermission())) {
                return true;
            }
        }
        return false;

    }

    /**
     * @param userinfo 新的用户信息
     */
    public static void updateUser(UserInfo userinfo) {
        // A null argument is ignored and nothing is saved.
        if (userinfo == null) {
            return;
        }
        try {
            if (userInfo == null) {
                userInfo = new UserInfo();
            }
            // Only the fields copied below change: other fields of an existing cached user keep
            // their old values, and a newly created UserInfo leaves them at their defaults.
            userInfo.setId(userinfo.getId());
            userInfo.setUsername(userinfo.getUsername());
            userInfo.setPhoto(userinfo.getPhoto());
            userInfo.setProfession(userinfo.getProfession());
            userInfo.setTelephone(userinfo.getTelephone());
            userInfo.setPosition(userinfo.getPosition());
            userInfo.setSex(userinfo.getSex());
            userInfo.setToken(userinfo.getToken());
            userInfo.setDeviceNo(userinfo.getDeviceNo());
            userInfo.setFullName(userinfo.getFullName());
            userInfo.setAuditPermission(userinfo.getAuditPermission());
            userInfo.setManagePermission(userinfo.getManagePermission());
            userInfo.setTokenMeetting(userinfo.getTokenMeetting());
            // The company name is filled from the incoming org name, so after the copy it equals
            // orgName.
            userInfo.setCampanyName(userinfo.getOrgName());
            userInfo.setIsOnline(userinfo.getIsOnline());
            userInfo.setOrgName(userinfo.getOrgName());
            userInfo.setWashCarPermission(userinfo.getWashCarPermission());
            userInfo.setWashPermission(userinfo.getWashPermission());
            userInfo.setAirAuditPermission(userinfo.getAirAuditPermission());
            userInfo.setMeetingRolePermissionId(userinfo.getMeetingRolePermissionId());
            userInfo.setTsbyReplyPermission(userinfo.getTsbyReplyPermission());
            userInfo.setIsNeedShowTitle(userinfo.getIsNeedShowTitle());
            userInfo.setIsNeedShowMark(userinfo.getIsNeedShowMark());
            userInfo.setIsNeedShowPeopleNum(userinfo.getIsNeedShowPeopleNum());
            userInfo.setPhone(userinfo.getPhone());
            userInfo.setContactPhone(userinfo.getContactPhone());
            userInfo.setOrgId(userinfo.getOrgId());
            userInfo.setReportRepairPermission(userinfo.getReportRepairPermission());
            userInfo.setUserType(userinfo.getUserType());
            userInfo.setThingOutRoles(userinfo.getThingOutRoles());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Saving runs even if copying threw partway through, so a partly updated user can be
        // written.
        saveUser();
    }

    /**
     * 读取保存的用户信息
     */
    private static void loadUser() {
        // A missing or empty file, or JSON that Gson cannot parse, leaves userInfo null, which the
        // getters treat as no user.
        String userString = FileUtils.readFile(App.context, "user_shangmei_info");
        if (!TextUtils.isEmpty(userString)) {
            try {
                Gson gson = new Gson();
                userInfo = gson.fromJson(userString, UserInfo.class);
            } catch (Exception e) {
                userInfo = null;
            }
        } else {
            userInfo = null;
        }
    }


    /**
     * 用户退出
     */
    public static void logout() {
        // The file is blanked before the reload, so loadUser reads nothing and the cache stays
        // null.
        FileUtils.writeFile(App.context, "user_shangmei_info", "");
        userInfo = null;
        loadUser();
        // 清除个人信息
        Context context = App.context;
        AppPreferences pref = AppPreferences.getInstance(context);
        pref.reset();

        // Session data is cleared before activities are finished, so a screen that reacts to being
        // finished already sees no user.
        ActivityCollector.finishAll();
    }

    /**
     * 用户退出
     */
    public static void logoutFromActivity(Activity activity) {
        // Runs the same steps as logout, plus stopping push and handing this activity to
        // ActivityCollector.finishAll.
        FileUtils.writeFile(App.context, "user_shangmei_info", "");
        userInfo = null;
        loadUser();
        //停止推送
        PushUtil.stopPush();
        // 清除个人信息
        Context context = App.context;
        AppPreferences pref = AppPreferences.getInstance(context);
        pref.reset();
        ActivityCollector.finishAll(activity);
    }
}

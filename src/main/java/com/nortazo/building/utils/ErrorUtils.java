/*
 * Classifies error text. isValidResponse rejects content containing "function". getErrorMessage
 * maps tags containing "Expected" to a fixed parse-error message and returns other tags unchanged.
 * isLoginExpired detects session-expiry messages.
 */
package com.nortazo.building.utils;

public class ErrorUtils {

    public static boolean isValidResponse(String content) {
        if (null != content && content.contains("function")) {
            return false;
        }
        return true;
    }

    public static String getErrorMessage(String errorTag) {
        String errroMessage = "";
        if (null != errorTag && errorTag.contains("Expected")) {
            errroMessage = "数据解析出错";
            return errroMessage;
        }
        return errorTag;
    }
    public static boolean isLoginExpired(Throwable error){
        // error must not be null; the result is false whenever no user is logged in.
        if (UserSession.isLoggedIn()
                && null != error.getMessage()
                && (error.getMessage().contains("登录失效") || error.getMessage().contains("token==null"))) {
            return true;
        }
        return false;
    }
}

/*
 * Checks a phone number by regex; String.matches needs the whole string to match, so spaces or
 * prefixes fail.
 */
package com.nortazo.building.utils;

import android.text.TextUtils;

/**
 * 手机号工具类
 */
public class PhoneUtils {

    /**
     * 是否为手机号: 11 位数字, 以 1 开头, 第二位 3-9
     */
    public static boolean isMobileNumber(String phone) {
        return !TextUtils.isEmpty(phone) && phone.matches("1[3-9]\\d{9}");
    }
}

package com.nortazo.building.utils;

public class StringUtils {

    /**
     * Null, empty and whitespace-only strings all count as blank.
     */
    public static boolean isBlank(String content) {
        return null == content || content.trim().length() == 0;
    }
}

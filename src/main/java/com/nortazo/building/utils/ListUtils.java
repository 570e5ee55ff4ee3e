/*
 * Treats a null list and an empty list alike as empty.
 */
package com.nortazo.building.utils;

import java.util.List;

public class ListUtils {
    public static boolean isListEmpty(List list) {
        if (null == list || list.size() == 0) {
            return true;
        }
        return false;
    }
}

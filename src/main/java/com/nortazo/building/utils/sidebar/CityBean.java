/*
 * Serializable area record with a name and its child buildings; getIndexTag derives the single
 * uppercase letter used to group and sort areas.
 */
package com.nortazo.building.utils.sidebar;

import android.icu.text.Transliterator;
import android.os.Build;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

/**
 * 楼栋区域，list 为其下的楼栋（选择楼栋楼层）。索引字母取名称拼音的首字母，非字母归入 "#"。
 */
public class CityBean implements Serializable {
    /**
     * Created on first use and shared by all instances; android.icu Transliterator is only
     * available from API 29.
     */
    private static Transliterator pinyin;
    private String name;
    private List<ChildList> list;

    public String getName() {
        return name;
    }

    public List<ChildList> getList() {
        return list;
    }

    public String getIndexTag() {
        String text = name == null ? "" : name.trim();
        if (!text.isEmpty() && Build.VERSION.SDK_INT >= 29) {
            if (pinyin == null) {
                pinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
            }
            // Only the first character is transliterated. Below API 29 a Han name keeps its own
            // first character, which is not A-Z and so ends up as "#"; a name starting with "3"
            // also gives "#".
            text = pinyin.transliterate(text.substring(0, 1));
        }
        String first = text.isEmpty() ? "#" : text.substring(0, 1).toUpperCase(Locale.US);
        return first.charAt(0) >= 'A' && first.charAt(0) <= 'Z' ? first : "#";
    }

    public static class ChildList implements Serializable {
        private String name;

        public String getName() {
            return name;
        }
    }
}

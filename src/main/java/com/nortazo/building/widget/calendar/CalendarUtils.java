/*
 * Parses yyyy-MM-dd text and formats dates with any pattern, in the default locale; a new
 * SimpleDateFormat per call avoids sharing an instance of that non-thread-safe class.
 */
package com.nortazo.building.widget.calendar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date text of the calendar filters (yyyy-MM-dd).
 */
public class CalendarUtils {

    public static Date parseDate(String date) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}

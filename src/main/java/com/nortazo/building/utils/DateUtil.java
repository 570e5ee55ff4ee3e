/*
 * Converts between epoch milliseconds, Date objects and display strings, and shifts or snaps times
 * with the default Calendar. Most string input is slash-separated "yyyy/MM/dd HH:mm:ss" text. The
 * formatting helpers parse through parseDate and parseMillis, so an empty or unparseable string
 * becomes new Date(-1) rather than an error. addHoursToString and toDashDateTime parse on their
 * own and return an empty string instead. The Calendar helpers start from the current time or a
 * given instant, overwrite chosen fields and return millis through toMillis.
 */
package com.nortazo.building.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * DateUtil
 */
public class DateUtil {

    private static final String[] ZODIAC_ANIMALS = {
            "猴",
            "鸡",
            "狗",
            "猪",
            "鼠",
            "牛",
            "虎",
            "兔",
            "龙",
            "蛇",
            "马",
            "羊"
    };

    private static final String[] CONSTELLATIONS = {
            "水瓶座",
            "双鱼座",
            "白羊座",
            "金牛座",
            "双子座",
            "巨蟹座",
            "狮子座",
            "处女座",
            "天秤座",
            "天蝎座",
            "射手座",
            "魔羯座"
    };

    private static final int[] CONSTELLATION_BOUNDARY_DAYS = {
            20, // 水瓶座
            19, // 双鱼座
            21, // 白羊座
            21, // 金牛座
            21, // 双子座
            22, // 巨蟹座
            23, // 狮子座
            23, // 处女座
            23, // 天秤座
            24, // 天蝎座
            23, // 射手座
            22  // 魔羯座
    };


    /**
     * 格式化持续时间（天 小时 : 分钟 : 秒）
     *
     * @param seconds 秒数
     */
    public static String formatDuration(long seconds) {
        // A day is 86400 seconds, and the remainder feeds the hour and minute split. For example,
        // 90061 seconds gives 1 day with 3661 left, then 1 hour, 1 minute and 1 second, which
        // prints as "1天 01 : 01 : 01".
        long day = seconds / (24 * 60 * 60);
        long dayModulo = seconds % (24 * 60 * 60);

        long hour = dayModulo / 3600;
        long hourModulo = dayModulo % 3600;

        long minute = hourModulo / 60;
        long second = hourModulo % 60;

        // A part gets a leading zero only when it is below 10; for non-negative input the hour
        // stays under 24 because whole days were taken out first.
        String hourString = (hour < 10 ? "0" + hour : "" + hour);
        String minuteString = (minute < 10 ? "0" + minute : "" + minute);
        String secondString = (second < 10 ? "0" + second : "" + second);
        // The day prefix appears only from one full day up, so 3661 seconds prints "01 : 01 : 01".
        if (day > 0) {
            return day + "天" + " " + hourString + " : " + minuteString + " : " + secondString;
        } else {
            return hourString + " : " + minuteString + " : " + secondString;
        }
    }


    /**
     * @description 获取本地小时偏移量：当前时间加上 hour 小时，分钟置为 0
     */
    public static long getHourOffsetMillis(int hour) {

        Calendar cal = Calendar.getInstance();
        // Adding to HOUR_OF_DAY carries into the date, so 22:40 plus 3 hours becomes 01:00 the
        // next day once the minute is zeroed; seconds and milliseconds keep the clock's current
        // values.
        cal.add(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 0);
        Date date = cal.getTime();
        return toMillis(date);
    }

    /**
     * @description 获取日期偏移量：当前时间加上 day 天和 hour 小时，分钟置为 1，秒置为 0
     */
    public static long getDayHourOffsetMillis(int day, int hour) {

        Calendar cal = Calendar.getInstance();
        // Days are added before hours and both carry across month and year ends, so a call at
        // 10:35 with day 1 and hour 2 yields 12:01:00 tomorrow.
        cal.add(Calendar.DATE, day);
        cal.add(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, 1);
        cal.set(Calendar.SECOND, 0);
        Date date = cal.getTime();
        return toMillis(date);
    }

    /**
     * @description 获取整点时间；例如输入2018/1/15 10:35:28 将被格式化成 2018/1/15 10:00:00
     */
    public static long getHourFloorMillis(long inputTime) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        // setTimeInMillis replaces the whole calendar state, and only minute and second are zeroed
        // afterwards, so the milliseconds of inputTime remain.
        cal.setTimeInMillis(inputTime);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        Date date = cal.getTime();
        return toMillis(date);
    }

    /**
     * @description 获取当前的日期23：01； 例如：2018/1/15 10:35:28 将被格式化成 2018/1/15 23:01:00
     */
    public static long getDayEndMillis(long inputTime) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.setTimeInMillis(inputTime);
        // The result stays on the calendar day of inputTime in the default time zone, even when
        // inputTime is already past 23:01.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 1);
        cal.set(Calendar.SECOND, 0);
        Date date = cal.getTime();
        return toMillis(date);
    }

    /**
     * @description 获取月和日 例如输入2018/1/15 14:35:28 将被格式化成 01月15日 14:35
     */
    public static String formatMonthDayTime(String inputTime) {
        if (TextUtils.isEmpty(inputTime)) {
            return "";
        }
        // parseDate never returns null, so a non-empty string that fails to parse still formats as
        // the local time of new Date(-1).
        Date endDate = parseDate(inputTime, "yyyy/MM/dd HH:mm:ss");
        return formatDate(endDate, "MM月dd日 HH:mm");
    }

    /**
     * @description 时间段 例如输入2018/1/15 14:35:28, 2018/1/15 16:35:28 将被格式化成 01月15日 14:35~16:35
     */
    public static String formatTimeRange(String startTime, String endTime) {
        // No empty check is made here, and the end keeps only its clock time, so a range crossing
        // midnight shows only the start's date.
        Date startDate = parseDate(startTime, "yyyy/MM/dd HH:mm:ss");
        Date endDate = parseDate(endTime, "yyyy/MM/dd HH:mm:ss");
        return formatDate(startDate, "MM月dd日 HH:mm") + "~" + formatDate(endDate, "HH:mm");
    }


    /**
     * @description 加上若干小时 例如输入2018/1/15 14:35:28, 2, 将被格式化成 2018-01-15 16:35:28
     */
    public static String addHoursToString(String inputTime, double addTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Hours become whole minutes by truncation: 1.5 gives 90, 0.01 gives 0 and -0.5 gives -30.
        int minute = (int) (addTime * 60);
        Date date = null;
        try {
            date = dateFormat.parse(inputTime);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.MINUTE, minute);
            date = calendar.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // Only reached when parsing succeeded, so date is set here.
        return outFormat.format(date);
    }

    /**
     * @description 例如输入2018/1/15 14:35:28 将被格式化成 2018-01-15 14:35:28
     */
    public static String toDashDateTime(String inputTime) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        SimpleDateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        Date date = null;
        try {
            date = dateFormat.parse(inputTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
        // An unparseable input returns an empty string above, so date is set here.
        return outFormat.format(date);
    }

    /**
     * @param startTime 2017/11/07 11:57:22
     * @return 11月07日 11:57~10:00
     */
    public static String formatTimeSpan(String startTime, String endTime) {
        // Start and end are rendered the same way as in formatTimeRange, so an unparseable value
        // prints the time of new Date(-1) instead of failing.
        Date startDate = parseDate(startTime, "yyyy/MM/dd HH:mm:ss");
        Date endDate = parseDate(endTime, "yyyy/MM/dd HH:mm:ss");
        String start = formatDate(startDate, "MM月dd日 HH:mm");
        String end = formatDate(endDate, "HH:mm");
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        try {
            Date cstartTime = df.parse(startTime);
            Date cendTime = df.parse(endTime);

            long start_seconds = cstartTime.getTime();
            long end_seconds = cendTime.getTime();
            long diff = (end_seconds - start_seconds) / (1000 * 60 * 60);
            double realTime = roundTwoDecimals(diff);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        Logger.create("").debug("", "time=" + start + "~" + end);
        return start + "~" + end;
    }

    /**
     * @description 例如输入2018-01-15 14:35:28 将被格式化成 2018/01/15 14:35
     */
    public static String formatDateMinute(String inputTime) {
        // The input must use dashes, because parseDate(String) uses "yyyy-MM-dd HH:mm:ss";
        // slash-separated text ends up as new Date(-1).
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        return format.format(parseDate(inputTime));
    }

    /**
     * The value is scaled by 100, rounded with Math.round and scaled back: 3.14159 becomes
     * 314.159, then 314, then 3.14.
     */
    public static double roundTwoDecimals(double d) {
        return (double) Math.round(d * 100) / 100;
    }

    /**
     * 将毫秒数格式化成时间
     *
     * @param millis 毫秒数
     */
    public static String formatFullDateTime(long millis) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return formatter.format(new Date(millis));
    }

    /**
     * 解析日期并获得毫秒数，解析失败或为空时返回 -1
     *
     * @return timemills
     */
    public static long parseMillis(String date, String style) {
        // -1 marks empty or unparseable text, but it is also a real instant one millisecond before
        // the epoch, so the value alone cannot tell the two apart.
        long time = -1;
        try {
            if (!TextUtils.isEmpty(date)) {
                java.text.DateFormat format1 = new java.text.SimpleDateFormat(style, Locale.getDefault());
                // DateFormat.parse reads from the start of the text and may stop before its end,
                // so characters after a valid date are ignored.
                Date d = format1.parse(date);
                time = d.getTime();
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 解析日期
     *
     * @param date  import : 2014-06-10 10:35:32
     * @return output : Tue Jun 10 10:35:32 GMT+08:00 2014
     */
    public static Date parseDate(String date, String style) {
        return new Date(parseMillis(date, style));
    }

    public static Date parseDate(String date) {
        return parseDate(date, "yyyy-MM-dd HH:mm:ss");
    }

    public static String formatDate(Date date, String pattern) {
        // A new formatter is built on each call because SimpleDateFormat instances are not
        // thread-safe to share.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        return format.format(date);
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

}

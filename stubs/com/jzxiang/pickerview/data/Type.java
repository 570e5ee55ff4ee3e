/*
 * Stand-in for com.jzxiang.pickerview.data.Type (jzxiang TimePickerDialog), written from the app's
 * callers: which wheels the picker shows (ALL = year to minute, YEAR_MONTH_DAY = date only).
 */
package com.jzxiang.pickerview.data;

/**
 * Has only two of the real library's wheel types; any type other than ALL shows the date wheels
 * alone.
 */
public enum Type {
    ALL,
    YEAR_MONTH_DAY
}

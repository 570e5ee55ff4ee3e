/*
 * Stand-in for com.jzxiang.pickerview.listener.OnDateSetListener (jzxiang TimePickerDialog), written
 * from the app's callers: receives the picked time in milliseconds.
 */
package com.jzxiang.pickerview.listener;

import com.jzxiang.pickerview.TimePickerDialog;

public interface OnDateSetListener {

    void onDateSet(TimePickerDialog timePickerView, long millseconds);
}

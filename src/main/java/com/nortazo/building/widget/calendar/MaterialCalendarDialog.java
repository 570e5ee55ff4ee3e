/*
 * A DialogFragment whose view is built in code: a DatePicker set to the initial day, an optional
 * recent button and a confirm button. Each button dismisses the dialog and then calls the listener
 * with the picker's day. The recent button uses the two-argument onDateSelected with TYPE_RECENT,
 * and the confirm button uses the one-argument form. The listener and the recent flag are plain
 * fields, so they must be set before the dialog is shown and are lost if the system recreates the
 * fragment.
 */
package com.nortazo.building.widget.calendar;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择弹窗: a calendar opened on a given day; "确定" reports the day picked. With the recent
 * option, "三月内订单" reports the choice of the last three months instead of a day.
 */
public class MaterialCalendarDialog extends DialogFragment {

    /** The recent option's date type, passed to onDateSelected(Date, int). */
    public static final int TYPE_RECENT = 1;

    private static final String ARG_DATE = "initial_date";

    private Date initialDate;
    private boolean recentOptionEnabled;
    private OnDateSelectListener listener;

    public static MaterialCalendarDialog newInstance(Context context, Date date) {
        MaterialCalendarDialog dialog = new MaterialCalendarDialog();
        dialog.initialDate = date;
        Bundle args = new Bundle();
        // The date goes into the arguments as well as the field, because a recreated fragment gets
        // only its arguments back; onCreateView falls back to them.
        args.putSerializable(ARG_DATE, date);
        dialog.setArguments(args);
        return dialog;
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.listener = listener;
    }

    public void setRecentOptionEnabled(boolean enabled) {
        this.recentOptionEnabled = enabled;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final DatePicker picker = new DatePicker(context);
        Calendar calendar = Calendar.getInstance();
        if (initialDate == null && getArguments() != null) {
            initialDate = (Date) getArguments().getSerializable(ARG_DATE);
        }
        calendar.setTime(initialDate);
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        root.addView(picker);
        if (recentOptionEnabled) {
            Button recent = new Button(context);
            recent.setText("\u4e09\u6708\u5185\u8ba2\u5355");
            recent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        // The date passed is whatever day the picker shows; the type, not the
                        // date, tells the listener that the recent option was chosen.
                        listener.onDateSelected(picked(picker), TYPE_RECENT);
                    }
                }
            });
            root.addView(recent);
        }
        Button confirm = new Button(context);
        confirm.setText("\u786e\u5b9a");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onDateSelected(picked(picker));
                }
            }
        });
        root.addView(confirm);
        return root;
    }

    private static Date picked(DatePicker picker) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so the result is midnight local time on the picked day;
        // DatePicker and Calendar both count months from 0.
        calendar.clear();
        calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
        return calendar.getTime();
    }

    /**
     * A day was picked. The screens implement either onMonthChanged or the recent option's
     * onDateSelected(Date, int), so both have empty defaults.
     */
    public interface OnDateSelectListener {
        /**
         * The only method a listener must implement; the defaults below rely on Java 8 interface
         * default methods.
         */
        void onDateSelected(Date date);

        default void onMonthChanged(Date date, int month) {
        }

        default void onDateSelected(Date date, int dateType) {
        }
    }
}

/*
 * Stand-in for com.jzxiang.pickerview.TimePickerDialog (jzxiang), written from the app's callers: a
 * support DialogFragment with framework NumberPicker wheels (year, month, day, and hour and minute
 * for Type.ALL) that start at the current time and are limited to the min/max years. The sure button
 * clamps the picked time into [min, max] and hands it to the OnDateSetListener; cancel just closes.
 */
package com.jzxiang.pickerview;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class TimePickerDialog extends DialogFragment {
    private Builder config = new Builder();
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(clamp(config.currentMillseconds != 0 ? config.currentMillseconds : System.currentTimeMillis()));
        Calendar min = Calendar.getInstance();
        min.setTimeInMillis(config.minMillseconds);
        Calendar max = Calendar.getInstance();
        max.setTimeInMillis(config.maxMillseconds != 0 ? config.maxMillseconds : System.currentTimeMillis());
        if (config.maxMillseconds == 0) {
            max.add(Calendar.YEAR, 100);
        }
        int minYear = config.minMillseconds != 0 ? min.get(Calendar.YEAR) : current.get(Calendar.YEAR) - 100;

        // The wheels are plain framework NumberPicker widgets laid out side by side with text
        // labels. The real library draws its own wheel views, so the dialog looks and scrolls
        // differently.
        LinearLayout wheels = new LinearLayout(getActivity());
        wheels.setGravity(Gravity.CENTER);
        // The minimum and maximum only limit the year range here, and an out-of-range time is
        // pulled back only when sure is pressed. The real dialog also narrows the month, day, hour
        // and minute wheels at the edges of the range.
        year = wheel(wheels, minYear, Math.max(minYear, max.get(Calendar.YEAR)), current.get(Calendar.YEAR), config.yearText);
        month = wheel(wheels, 1, 12, current.get(Calendar.MONTH) + 1, config.monthText);
        day = wheel(wheels, 1, current.getActualMaximum(Calendar.DAY_OF_MONTH), current.get(Calendar.DAY_OF_MONTH), config.dayText);
        if (config.type == Type.ALL) {
            hour = wheel(wheels, 0, 23, current.get(Calendar.HOUR_OF_DAY), config.hourText);
            minute = wheel(wheels, 0, 59, current.get(Calendar.MINUTE), config.minuteText);
        }
        NumberPicker.OnValueChangeListener fixDays = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(year.getValue(), month.getValue() - 1, 1);
                day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(fixDays);
        month.setOnValueChangedListener(fixDays);

        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle(config.titleString)
                .setView(wheels)
                .setNegativeButton(config.cancelString, null)
                .setPositiveButton(config.sureString, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (config.callBack != null) {
                            config.callBack.onDateSet(TimePickerDialog.this, getPickedMillseconds());
                        }
                    }
                })
                .create();
        if (config.themeColor != 0) {
            dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface d) {
                    for (int which : new int[]{DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
                        Button button = dialog.getButton(which);
                        if (button != null) {
                            button.setTextColor(config.themeColor);
                        }
                    }
                }
            });
        }
        return dialog;
    }

    private NumberPicker wheel(LinearLayout parent, int minValue, int maxValue, int value, String unit) {
        NumberPicker picker = new NumberPicker(getActivity());
        picker.setMinValue(minValue);
        picker.setMaxValue(maxValue);
        picker.setValue(Math.max(minValue, Math.min(maxValue, value)));
        picker.setWrapSelectorWheel(config.cyclic);
        // Wheel text color and size take effect only on API 29 and up, where NumberPicker gained
        // setTextColor and setTextSize. On older devices these Builder settings are ignored, while
        // the real library applies them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            if (config.wheelItemTextSelectorColor != 0) {
                picker.setTextColor(config.wheelItemTextSelectorColor);
            }
            if (config.wheelItemTextSize != 0) {
                picker.setTextSize(config.wheelItemTextSize * getResources().getDisplayMetrics().scaledDensity);
            }
        }
        parent.addView(picker);
        TextView label = new TextView(getActivity());
        label.setText(unit);
        if (config.wheelItemTextNormalColor != 0) {
            label.setTextColor(config.wheelItemTextNormalColor);
        }
        parent.addView(label);
        return picker;
    }

    private long getPickedMillseconds() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year.getValue(), month.getValue() - 1, Math.min(day.getValue(), day.getMaxValue()),
                hour != null ? hour.getValue() : 0, minute != null ? minute.getValue() : 0);
        return clamp(c.getTimeInMillis());
    }

    private long clamp(long millseconds) {
        if (config.minMillseconds != 0 && millseconds < config.minMillseconds) {
            return config.minMillseconds;
        }
        if (config.maxMillseconds != 0 && millseconds > config.maxMillseconds) {
            return config.maxMillseconds;
        }
        return millseconds;
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancelString = "取消";
        private String sureString = "确定";
        private String titleString = "";
        private String yearText = "";
        private String monthText = "";
        private String dayText = "";
        private String hourText = "";
        private String minuteText = "";
        private boolean cyclic = true;
        private long minMillseconds;
        private long maxMillseconds;
        private long currentMillseconds;
        private int themeColor;
        private Type type = Type.ALL;
        private int wheelItemTextNormalColor;
        private int wheelItemTextSelectorColor;
        private int wheelItemTextSize;

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String text) {
            cancelString = text;
            return this;
        }

        public Builder setSureStringId(String text) {
            sureString = text;
            return this;
        }

        public Builder setTitleStringId(String text) {
            titleString = text;
            return this;
        }

        public Builder setYearText(String text) {
            yearText = text;
            return this;
        }

        public Builder setMonthText(String text) {
            monthText = text;
            return this;
        }

        public Builder setDayText(String text) {
            dayText = text;
            return this;
        }

        public Builder setHourText(String text) {
            hourText = text;
            return this;
        }

        public Builder setMinuteText(String text) {
            minuteText = text;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setMinMillseconds(long millseconds) {
            minMillseconds = millseconds;
            return this;
        }

        public Builder setMaxMillseconds(long millseconds) {
            maxMillseconds = millseconds;
            return this;
        }

        public Builder setCurrentMillseconds(long millseconds) {
            currentMillseconds = millseconds;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}

/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.TimePickerView). Not the real library: an
 * AlertDialog with year / month / day / hour / minute wheels (framework NumberPickers). "确定"
 * reports the chosen moment (seconds 0) to the OnTimeSelectListener; "取消" or back closes it
 * unreported.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimePickerView {

    /** Which fields the picker offers; ALL is year, month, day, hour and minute. */
    public enum Type {
        ALL
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final int START_YEAR = 1990;
    private static final int END_YEAR = 2100;

    private static final NumberPicker.Formatter TWO_DIGITS = new NumberPicker.Formatter() {
        @Override
        public String format(int value) {
            return String.format(Locale.US, "%02d", value);
        }
    };

    private final Context mContext;
    private final Calendar mCalendar = Calendar.getInstance();
    private boolean mCyclic = true;
    private boolean mCancelable = true;
    private OnTimeSelectListener mOnTimeSelectListener;

    private AlertDialog mDialog;
    private NumberPicker mYearNp;
    private NumberPicker mMonthNp;
    private NumberPicker mDayNp;
    private NumberPicker mHourNp;
    private NumberPicker mMinuteNp;

    /**
     * @param type the fields to offer; ALL, the only type, offers all five
     */
    public TimePickerView(Context context, Type type) {
        // In this stub the type argument is ignored and all five wheels are always shown, whereas
        // the library's TimePickerView lays out its wheels according to the type.
        mContext = context;
    }

    /** The moment the wheels show when the picker opens (the current time if never set). */
    public void setTime(Date date) {
        mCalendar.setTime(date != null ? date : new Date());
    }

    /** Whether the wheels wrap around from their last value to their first. */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    /** Whether back and a touch outside close the picker. */
    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mOnTimeSelectListener = listener;
    }

    public void show() {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = new AlertDialog.Builder(mContext)
                .setView(createWheels())
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Date date = selectedDate();
                        mCalendar.setTime(date);
                        if (mOnTimeSelectListener != null) {
                            mOnTimeSelectListener.onTimeSelect(date);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .setCancelable(mCancelable)
                .create();
        mDialog.setCanceledOnTouchOutside(mCancelable);
        mDialog.show();
    }

    private LinearLayout createWheels() {
        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        int year = Math.min(END_YEAR, Math.max(START_YEAR, mCalendar.get(Calendar.YEAR)));
        mYearNp = addWheel(wheels, START_YEAR, END_YEAR, year, null, "年");
        mMonthNp = addWheel(wheels, 1, 12, mCalendar.get(Calendar.MONTH) + 1, TWO_DIGITS, "月");
        mDayNp = addWheel(wheels, 1, daysInMonth(), mCalendar.get(Calendar.DAY_OF_MONTH), TWO_DIGITS, "日");
        mHourNp = addWheel(wheels, 0, 23, mCalendar.get(Calendar.HOUR_OF_DAY), TWO_DIGITS, "时");
        mMinuteNp = addWheel(wheels, 0, 59, mCalendar.get(Calendar.MINUTE), TWO_DIGITS, "分");
        NumberPicker.OnValueChangeListener monthLength = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int days = daysInMonth();
                mDayNp.setValue(Math.min(mDayNp.getValue(), days));
                mDayNp.setMaxValue(days);
                mDayNp.setWrapSelectorWheel(mCyclic);
            }
        };
        mYearNp.setOnValueChangedListener(monthLength);
        mMonthNp.setOnValueChangedListener(monthLength);
        return wheels;
    }

    private NumberPicker addWheel(LinearLayout parent, int min, int max, int value,
                                  NumberPicker.Formatter formatter, String unit) {
        NumberPicker wheel = new NumberPicker(mContext);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        if (formatter != null) {
            wheel.setFormatter(formatter);
        }
        wheel.setValue(value);
        wheel.setWrapSelectorWheel(mCyclic);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView unitTv = new TextView(mContext);
        unitTv.setText(unit);
        parent.addView(unitTv, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return wheel;
    }

    /** Days in the month the year and month wheels show (the calendar's month before they exist). */
    private int daysInMonth() {
        Calendar month = Calendar.getInstance();
        month.clear();
        if (mYearNp != null && mMonthNp != null) {
            month.set(mYearNp.getValue(), mMonthNp.getValue() - 1, 1);
        } else {
            month.set(mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), 1);
        }
        return month.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private Date selectedDate() {
        Calendar selected = Calendar.getInstance();
        selected.clear();
        selected.set(mYearNp.getValue(), mMonthNp.getValue() - 1, mDayNp.getValue(),
                mHourNp.getValue(), mMinuteNp.getValue(), 0);
        return selected.getTime();
    }
}

/*
 * Shows a date picker that starts at the date in a given TextView, or today, and hands the chosen
 * date back as a "yyyy-MM-dd" string. One SimpleDateFormat both parses the starting text and
 * formats the result, so both sides use the same pattern.
 */
package com.lannevan.gjjtproject.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择（生日），选中的日期以"yyyy-MM-dd"返回
 */
public class TimePickerUtil {

    private static final String FORMAT = "yyyy-MM-dd";

    /**
     * @param title    标题
     * @param textView 已有日期时从它的文字开始选择
     * @param timeBack 选中后回调
     */
    public static void getDateData(Activity activity, String title, TextView textView, final TimeBack timeBack) {
        final SimpleDateFormat format = new SimpleDateFormat(FORMAT, Locale.CHINA);
        Calendar calendar = Calendar.getInstance();
        // If the text is empty or does not parse, the calendar keeps the current date and the
        // dialog opens on today.
        if (textView != null && !TextUtils.isEmpty(textView.getText().toString())) {
            try {
                calendar.setTime(format.parse(textView.getText().toString()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        DatePickerDialog dialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar selected = Calendar.getInstance();
                // DatePicker months are 0-based like Calendar's, so they pass straight through.
                // The time of day left over from getInstance is dropped by the date-only format.
                selected.set(year, month, dayOfMonth);
                if (timeBack != null) {
                    timeBack.getSelectTime(format.format(selected.getTime()));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // 生日不能晚于今天
        dialog.getDatePicker().setMaxDate(new Date().getTime());
        dialog.setTitle(title);
        dialog.show();
    }

    public interface TimeBack {
        void getSelectTime(String date);
    }
}

/*
 * The constructor parses and stores the range bounds. Each show builds a horizontal row of five
 * NumberPicker wheels from the current settings, so the setters must be called before show. The
 * year wheel covers the range's years, while the other wheels cover full months, days, hours and
 * minutes. A chosen value can therefore lie outside the range, and clamp pulls it back on confirm.
 * Changing the year or month resizes the day wheel.
 */
package com.dorvizo.paceanorder.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Date and time picker dialog with wheels for year, month, day, hour and minute between a start
 * and an end time ("yyyy-MM-dd HH:mm"). The picked time is handed to the ResultHandler in the
 * same format, kept inside the range.
 */
public class CustomDatePicker {

    public interface ResultHandler {
        void handle(String time);
    }

    /**
     * Output pattern matches what parse reads back, so a handled time can be passed to show again.
     */
    private static final SimpleDateFormat FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

    private final Context context;
    private final ResultHandler handler;
    /**
     * start and end are set once in the constructor; clamp hands out clones, never these objects.
     */
    private final Calendar start = Calendar.getInstance();
    private final Calendar end = Calendar.getInstance();
    private boolean showHour = true;
    private boolean showMinute = true;
    private boolean loop = true;
    private String title = "选择时间";

    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.context = context;
        this.handler = handler;
        // A time string that does not begin with a digit, including an empty one, makes parse
        // throw NumberFormatException.
        start.setTime(parse(startDate).getTime());
        end.setTime(parse(endDate).getTime());
    }

    /** Shows or hides the hour and minute wheels. */
    public void showSpecificTime(boolean show) {
        showHour = show;
        showMinute = show;
    }

    /** Shows or hides the hour wheel alone (the minute stays as it is). */
    public void showSpecificHour(boolean show) {
        showHour = show;
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    public void settitle(String title) {
        this.title = title;
    }

    /** Opens the dialog on the given time ("yyyy-MM-dd HH:mm", or a leading part of it). */
    public void show(String time) {
        // The opening time is clamped first. With start 2020-05-10 08:00, show("2000-01-01") opens
        // on 2020-05-10 08:00, and the wheels start consistent.
        Calendar c = clamp(parse(time));
        LinearLayout row = new LinearLayout(context);
        row.setGravity(android.view.Gravity.CENTER);
        final NumberPicker year = wheel(row, start.get(Calendar.YEAR), end.get(Calendar.YEAR), c.get(Calendar.YEAR), true);
        final NumberPicker month = wheel(row, 1, 12, c.get(Calendar.MONTH) + 1, true);
        // Day range comes from the opening month; February 2024 gives 1–29.
        final NumberPicker day = wheel(row, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_MONTH), true);
        final NumberPicker hour = wheel(row, 0, 23, c.get(Calendar.HOUR_OF_DAY), showHour);
        final NumberPicker minute = wheel(row, 0, 59, c.get(Calendar.MINUTE), showMinute);
        // Only year and month affect the month's length, so the day wheel listens to nothing else.
        NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar m = Calendar.getInstance();
                // clear drops the current time, and day 1 keeps a long month's day number from
                // rolling the calendar into the next month before the maximum is read.
                m.clear();
                m.set(year.getValue(), month.getValue() - 1, 1);
                // Lowering the maximum pulls a larger current value down; 31 March switched to
                // April becomes 30.
                day.setMaxValue(m.getActualMaximum(Calendar.DAY_OF_MONTH));
            }
        };
        year.setOnValueChangedListener(days);
        month.setOnValueChangedListener(days);
        new AlertDialog.Builder(context).setTitle(title).setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar picked = Calendar.getInstance();
                        picked.clear();
                        // For example, with end 2025-06-30 18:00, picking 2025-12-01 09:00 hands
                        // the end time to the handler.
                        picked.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
                        handler.handle(FORMAT.format(clamp(picked).getTime()));
                    }
                }).show();
    }

    private NumberPicker wheel(LinearLayout row, int min, int max, int value, boolean visible) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        // Applies to every wheel built afterwards, including year.
        picker.setWrapSelectorWheel(loop);
        // Blocks the wheel's inner text field from taking focus, so values change only by
        // scrolling and no soft keyboard opens.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // A hidden wheel still feeds its opening value into the picked time.
        picker.setVisibility(visible ? View.VISIBLE : View.GONE);
        row.addView(picker);
        return picker;
    }

    private Calendar clamp(Calendar c) {
        // Compares instants. Inside the range it returns the same object; outside it returns a
        // copy of the bound, so callers can't change the bounds.
        return c.before(start) ? (Calendar) start.clone() : c.after(end) ? (Calendar) end.clone() : c;
    }

    /** Reads "yyyy-MM-dd HH:mm" or a leading part of it ("yyyy-MM-dd", "yyyy-MM-dd HH"); missing fields are 0. */
    private static Calendar parse(String time) {
        // Any run of non-digits separates fields: "2024-03-05 14:30" gives 2024, 03, 05, 14, 30.
        // Fields after the fifth, such as seconds, are ignored.
        String[] f = time.trim().split("[^0-9]+");
        // Missing fields default to year 0, month 1, day 1, hour 0 and minute 0.
        int[] v = {0, 1, 1, 0, 0};
        for (int i = 0; i < v.length && i < f.length; i++) {
            v[i] = Integer.parseInt(f[i]);
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        // Calendar months are zero-based, hence the minus one.
        c.set(v[0], v[1] - 1, v[2], v[3], v[4]);
        return c;
    }
}

package com.dorvizo.paceanorder.widget;

import android.content.Context;
import android.widget.DatePicker;

/**
 * The platform date dialog with this package's listener type; the wallet reads the year and month.
 */
public class DatePickerDialog extends android.app.DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth);
    }

    public DatePickerDialog(Context context, int theme, final OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        super(context, theme, new android.app.DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                listener.onDateSet(view, y, m, d);
            }
        }, year, monthOfYear, dayOfMonth);
    }
}

package com.dorvizo.paceanorder.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * Input field of the login and password screens; the screens add their own listeners.
 */
public class EditTextBar extends AppCompatEditText {

    public EditTextBar(Context context) {
        super(context);
    }

    public EditTextBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

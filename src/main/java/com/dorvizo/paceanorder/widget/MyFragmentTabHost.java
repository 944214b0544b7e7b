/*
 * Only the two FragmentTabHost constructors; tabs and setup are configured by the code that uses
 * it.
 */
package com.dorvizo.paceanorder.widget;

import android.content.Context;
import android.support.v4.app.FragmentTabHost;
import android.util.AttributeSet;

/**
 * The bottom tab bar of the main screen.
 */
public class MyFragmentTabHost extends FragmentTabHost {

    public MyFragmentTabHost(Context context) {
        super(context);
    }

    public MyFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Assigns a package row's name text and background layout from the row view to the holder's
 * fields, and nulls them on unbind; calling unbind twice throws IllegalStateException.
 */
package com.dorvizo.paceanorder.ui.healthknowledgeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class healthList3Adapter$OrderListViewHolder_ViewBinding implements Unbinder {
    private healthList3Adapter.OrderListViewHolder target;

    @UiThread
    public healthList3Adapter$OrderListViewHolder_ViewBinding(healthList3Adapter.OrderListViewHolder target, View source) {
        this.target = target;

        // A missing id or a view of another type makes findRequiredViewAsType throw with the
        // quoted field name.
        target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
        target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        healthList3Adapter.OrderListViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes a repeat unbind fail the check above.
        this.target = null;

        target.tv_docname = null;
        target.rl_centent = null;
    }
}

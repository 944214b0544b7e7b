/*
 * Connects HealthKnowledgeActivity's bound fields to views under a source view and forwards clicks
 * on the back icon and the confirming title text to onClick. unbind clears the fields and detaches
 * both listeners, after which the binding cannot be used again.
 */
package com.dorvizo.paceanorder.ui.healthknowledgeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class HealthKnowledgeActivity_ViewBinding implements Unbinder {
    private HealthKnowledgeActivity target;

    private View titleRightView;
    /**
     * Held only so unbind can detach its click listener.
     */
    private View titleBackView;

    @UiThread
    public HealthKnowledgeActivity_ViewBinding(HealthKnowledgeActivity target) {
        // Searching the window's decor view requires the activity's layout to be in place before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthKnowledgeActivity_ViewBinding(final HealthKnowledgeActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not the given type,
        // naming the field in the message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
        target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
        titleRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ervLevel1 = Utils.findRequiredViewAsType(source, R.id.ervLevel1, "field 'ervLevel1'", RecyclerView.class);
        target.ervLevel2 = Utils.findRequiredViewAsType(source, R.id.ervLevel2, "field 'ervLevel2'", RecyclerView.class);
        // The back icon is found only to attach the click handler; no field receives it.
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
        titleBackView = view;
        // The debouncing wrapper discards repeat taps that arrive before the first is processed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthKnowledgeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared first, so a second unbind hits the check above and throws.
        this.target = null;

        target.tvTitle = null;
        target.tv_title_text_right = null;
        target.ervLevel1 = null;
        target.ervLevel2 = null;


        titleRightView.setOnClickListener(null);
        titleRightView = null;


        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}

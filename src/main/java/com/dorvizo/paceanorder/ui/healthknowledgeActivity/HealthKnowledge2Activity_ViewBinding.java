/*
 * Wires HealthKnowledge2Activity's annotated fields to the views found under a source view and
 * sends clicks on the back icon and the right title text to the activity's onClick; unbind undoes
 * both. The two click targets are kept so unbind can remove their listeners.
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

public class HealthKnowledge2Activity_ViewBinding implements Unbinder {
    private HealthKnowledge2Activity target;

    /**
     * Kept only so unbind can clear this view's click listener.
     */
    private View titleRightView;
    private View titleBackView;

    @UiThread
    public HealthKnowledge2Activity_ViewBinding(HealthKnowledge2Activity target) {
        // Without a source, the activity's decor view is searched, so its content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthKnowledge2Activity_ViewBinding(final HealthKnowledge2Activity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
        View view;
        // The right title view is both a bound field and a click target, so it is found once and
        // then cast to TextView.
        view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
        target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
        titleRightView = view;
        // DebouncingOnClickListener ignores repeat clicks arriving before the first one is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ervLevel1 = Utils.findRequiredViewAsType(source, R.id.ervLevel1, "field 'ervLevel1'", RecyclerView.class);
        target.ervLevel2 = Utils.findRequiredViewAsType(source, R.id.ervLevel2, "field 'ervLevel2'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
        titleBackView = view;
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
        HealthKnowledge2Activity target = this.target;
        // Unbinding twice throws rather than passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tv_title_text_right = null;
        target.ervLevel1 = null;
        target.ervLevel2 = null;


        // Removing the listeners drops the anonymous classes' hold on the activity.
        titleRightView.setOnClickListener(null);
        titleRightView = null;


        titleBackView.setOnClickListener(null);
        titleBackView = null;
    }
}

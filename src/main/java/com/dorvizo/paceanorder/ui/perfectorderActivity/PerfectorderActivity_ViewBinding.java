/*
 * Connects PerfectorderActivity's annotated fields and its back-button click. The constructor
 * looks up each view in the source view and assigns it to the activity, and unbind undoes every
 * assignment. The one-argument constructor uses the window's decor view as the source.
 */
package com.dorvizo.paceanorder.ui.perfectorderActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class PerfectorderActivity_ViewBinding implements Unbinder {
  private PerfectorderActivity target;

  private View view2131690146;

  @UiThread
  public PerfectorderActivity_ViewBinding(PerfectorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PerfectorderActivity_ViewBinding(final PerfectorderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rc_image, "field 'rvHomePage'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view2131690146 = view;
    // ButterKnife's debouncing listener ignores rapid repeat taps and forwards the rest to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    PerfectorderActivity target = this.target;
    // The first call clears target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvHomePage = null;
    target.inc_empty = null;

    // The back view is kept in its own field so that its listener can be removed here.
    view2131690146.setOnClickListener(null);
    view2131690146 = null;
  }
}

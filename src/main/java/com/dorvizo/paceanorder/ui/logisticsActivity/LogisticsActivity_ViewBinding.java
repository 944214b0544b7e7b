/*
 * Binds LogisticsActivity's title text and list into its fields and routes taps on the back image
 * and on the title text to the activity's onClick, through one debounced listener. unbind clears
 * the fields, removes both listeners and throws if called twice.
 */
package com.dorvizo.paceanorder.ui.logisticsActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for LogisticsActivity, written by hand in the shape of the generated code.
 */
public class LogisticsActivity_ViewBinding implements Unbinder {
  private LogisticsActivity target;

  private View view_iv_title_back;
  private View view2131690149;

  @UiThread
  public LogisticsActivity_ViewBinding(LogisticsActivity target) {
    // Uses the decor view, so call it after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsActivity_ViewBinding(final LogisticsActivity target, View source) {
    this.target = target;

    // tv_title_text is bound twice: as the field tvTitle and, below, as the click target
    // view2131690149.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // iv_title_back has no field on the activity; it is found only to receive the listener, and
    // onClick must branch on the view's id.
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view2131690149 = Utils.findRequiredView(source, R.id.tv_title_text, "method 'onClick'");
    view2131690149.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvHomePage = null;
    // Each listener holds the activity through the captured target; removing it keeps the views
    // from holding the activity.
    view_iv_title_back.setOnClickListener(null);
    view2131690149.setOnClickListener(null);
    view_iv_title_back = null;
    view2131690149 = null;
  }
}

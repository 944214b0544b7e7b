/*
 * Binds LogDetailActivity's fields to views in its layout and routes back-arrow clicks to the
 * activity's onClick; unbind undoes both. The one-argument constructor uses the window's decor
 * view as the lookup root. Only the back arrow gets a listener here, and the share text view is
 * simply stored, because the activity attaches its own listener to it.
 */
package com.dorvizo.paceanorder.ui.logdetailActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class LogDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind nulls this so that a repeated call throws instead of clearing the
   * fields twice.
   */
  private LogDetailActivity target;

  /**
   * Held only so that unbind can detach the back-arrow click listener.
   */
  private View view2131690146;

  @UiThread
  public LogDetailActivity_ViewBinding(LogDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogDetailActivity_ViewBinding(final LogDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_huitime = Utils.findRequiredViewAsType(source, R.id.tv_huitime, "field 'tv_huitime'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rc_image, "field 'rvHomePage'", RecyclerView.class);
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", TextView.class);
    target.tv_cont = Utils.findRequiredViewAsType(source, R.id.tv_cont, "field 'tv_cont'", TextView.class);
    target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    // The back arrow is looked up solely to attach the click handler; the activity has no field
    // for it, so the description names only the method.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view2131690146 = view;
    // The debouncing listener drops a second tap that arrives before the first click has finished
    // dispatching, so finishActivity is not triggered twice.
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
    LogDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_huitime = null;
    target.rvHomePage = null;
    target.tv_postnum = null;
    target.tv_cont = null;
    target.tv_title_text_right = null;

    // The listener is removed from the held view, and the view is then released, so the binding
    // keeps no reference to the activity's layout.
    view2131690146.setOnClickListener(null);
    view2131690146 = null;
  }
}

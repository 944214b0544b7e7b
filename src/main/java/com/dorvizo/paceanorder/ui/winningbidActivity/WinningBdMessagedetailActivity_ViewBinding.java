/*
 * The constructor looks up the title, type, content and time TextViews into
 * WinningBdMessagedetailActivity's fields. It also sends taps on the back arrow to target.onClick
 * through a debouncing listener. unbind undoes each step: it nulls the fields and detaches the
 * listener. Calling unbind a second time throws.
 */
package com.dorvizo.paceanorder.ui.winningbidActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for WinningBdMessagedetailActivity, written by hand in the shape of the generated code.
 */
public class WinningBdMessagedetailActivity_ViewBinding implements Unbinder {
  private WinningBdMessagedetailActivity target;

  /**
   * Kept so unbind can detach the click listener from the back arrow.
   */
  private View view_iv_title_back;

  @UiThread
  public WinningBdMessagedetailActivity_ViewBinding(WinningBdMessagedetailActivity target) {
    // Uses the decor view as the lookup root, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningBdMessagedetailActivity_ViewBinding(final WinningBdMessagedetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_dutype = Utils.findRequiredViewAsType(source, R.id.tv_dutype, "field 'tv_dutype'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on the
    // main thread, so a fast double tap calls onClick only once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The "method 'onClick'" text only names the method in the exception thrown when iv_title_back
    // is missing.
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningBdMessagedetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_dutype = null;
    target.tv_content = null;
    target.tv_time = null;
    // The listener captures target, so it is removed from the view before the reference is
    // dropped.
    view_iv_title_back.setOnClickListener(null);
    view_iv_title_back = null;
  }
}

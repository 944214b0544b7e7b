/*
 * Connects MyreleaseActivity's annotated fields to views in its layout and wires the back button
 * to onClick. The one-argument constructor looks the views up in the activity's decor view, and
 * each lookup is a required one that fails if the view is absent. unbind clears every bound field
 * and the click listener, and it may run only once.
 */
package com.dorvizo.paceanorder.ui.MyRelease;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class MyreleaseActivity_ViewBinding implements Unbinder {
  private MyreleaseActivity target;

  /**
   * Holds the back button so that unbind can remove its listener.
   */
  private View view2131690146;

  @UiThread
  public MyreleaseActivity_ViewBinding(MyreleaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyreleaseActivity_ViewBinding(final MyreleaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view2131690146 = view;
    // Forwards the click to target.onClick, with ButterKnife's debouncing dropping rapid repeated
    // clicks.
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
    MyreleaseActivity target = this.target;
    // A second unbind call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.rvHomePage = null;
    target.inc_empty = null;

    view2131690146.setOnClickListener(null);
    view2131690146 = null;
  }
}

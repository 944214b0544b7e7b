/*
 * Looks up the activity's empty-state view, list and title text by id and stores them in its
 * fields. Taps on the back and right title icons go through one shared debouncing listener to the
 * activity's onClick. unbind undoes every step. The one-argument constructor binds against the
 * window's decor view, so the content view must already be set. A binding can be unbound only
 * once.
 */
package com.dorvizo.paceanorder.ui.platformactivitiesActivity;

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
 * Butter Knife binding for PlatformactivitiesActivity, written by hand in the shape of the generated code.
 */
public class PlatformactivitiesActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which also marks the binding as cleared.
   */
  private PlatformactivitiesActivity target;

  /**
   * Held so unbind can detach the click listener from the same view it was set on.
   */
  private View view_iv_title_back;
  private View view_iv_title_right;

  @UiThread
  public PlatformactivitiesActivity_ViewBinding(PlatformactivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformactivitiesActivity_ViewBinding(final PlatformactivitiesActivity target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent under source; the quoted description names the
    // field in that error.
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // One listener serves both icons, and target's onClick tells them apart by view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_iv_title_right = Utils.findRequiredView(source, R.id.iv_title_right, "method 'onClick'");
    view_iv_title_right.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformactivitiesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind fails the check above instead of nulling twice.
    this.target = null;

    target.inc_empty = null;
    target.rvHomePage = null;
    target.tvTitle = null;
    // The listeners are removed before the references are dropped, so the views stop holding the
    // listener, which keeps a reference to target.
    view_iv_title_back.setOnClickListener(null);
    view_iv_title_right.setOnClickListener(null);
    view_iv_title_back = null;
    view_iv_title_right = null;
  }
}

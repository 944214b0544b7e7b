/*
 * Binds the feedback history screen's title, list and empty-state views to its fields. It routes
 * back-button clicks to the screen's onClick through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root for all lookups. unbind clears the fields
 * and removes the click listener.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class AddHelpListActivity_ViewBinding implements Unbinder {
  private AddHelpListActivity target;

  private View ivTitleBack;

  @UiThread
  public AddHelpListActivity_ViewBinding(AddHelpListActivity target) {
    // The decor view holds the whole activity layout, so every id below is searched in the full
    // screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHelpListActivity_ViewBinding(final AddHelpListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    // The back button is stored so unbind can remove its listener later. If it is missing, the
    // lookup fails at once.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBack = view;
    // DebouncingOnClickListener forwards a click only through doClick. This lets ButterKnife drop
    // rapid repeated clicks instead of calling onClick several times.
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
    AddHelpListActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rc_home = null;
    target.inc_empty = null;

    // Removing the listener releases the anonymous class, which holds the activity through its
    // captured target.
    ivTitleBack.setOnClickListener(null);
    ivTitleBack = null;
  }
}

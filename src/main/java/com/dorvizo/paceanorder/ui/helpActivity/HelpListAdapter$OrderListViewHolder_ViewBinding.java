/*
 * Binds a help-list row's title text and its RelativeLayout container to the row holder's fields.
 * The lookup fails at once if either view is missing or has another type. unbind clears both
 * fields again.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class HelpListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private HelpListAdapter.OrderListViewHolder target;

  @UiThread
  public HelpListAdapter$OrderListViewHolder_ViewBinding(HelpListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpListAdapter.OrderListViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a repeated unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.rl_centent = null;
  }
}

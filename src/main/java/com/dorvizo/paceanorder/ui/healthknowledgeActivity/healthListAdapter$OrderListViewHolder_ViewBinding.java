/*
 * Binds the two views of one health-list row to the fields of its row holder. Each view is looked
 * up by id in the row view and cast to the declared type, and the lookup fails at once if a view
 * is missing. unbind later clears both fields again.
 */
package com.dorvizo.paceanorder.ui.healthknowledgeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class healthListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private healthListAdapter.OrderListViewHolder target;

  @UiThread
  public healthListAdapter$OrderListViewHolder_ViewBinding(healthListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    healthListAdapter.OrderListViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds null here and
    // throws; each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_docname = null;
    target.rl_centent = null;
  }
}

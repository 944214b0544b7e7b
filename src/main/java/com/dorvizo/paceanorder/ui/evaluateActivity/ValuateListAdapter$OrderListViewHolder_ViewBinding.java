/*
 * Binds the four views of one evaluation list row to an OrderListViewHolder's fields, looking each
 * one up under the row's root view. Unbind sets them back to null and may be called only once,
 * because it throws if the bindings were already cleared.
 */
package com.dorvizo.paceanorder.ui.evaluateActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.widget.CircleImageView;

public class ValuateListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private ValuateListAdapter.OrderListViewHolder target;

  @UiThread
  public ValuateListAdapter$OrderListViewHolder_ViewBinding(
      ValuateListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    // All four ids must exist in the row layout with the listed classes, or construction throws
    // and the holder is never filled.
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    target.iv_useriamge = Utils.findRequiredViewAsType(source, R.id.iv_useriamge, "field 'iv_useriamge'", CircleImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValuateListAdapter.OrderListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_content = null;
    target.iv_useriamge = null;
    target.tv_name = null;
    target.tv_name2 = null;
  }
}

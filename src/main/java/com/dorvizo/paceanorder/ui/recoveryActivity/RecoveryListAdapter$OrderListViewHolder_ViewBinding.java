/*
 * Binds the five views of one list row into the adapter's view holder fields and nulls them on
 * unbind. The holder's constructor binds against its inflated row, so a missing id or mismatched
 * type throws while that row is being created.
 */
package com.dorvizo.paceanorder.ui.recoveryActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class RecoveryListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private RecoveryListAdapter.OrderListViewHolder target;

  @UiThread
  public RecoveryListAdapter$OrderListViewHolder_ViewBinding(RecoveryListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    // The row's container, whose click listener the adapter sets each time the row is bound.
    target.rl_centent = Utils.findRequiredViewAsType(source, R.id.rl_centent, "field 'rl_centent'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryListAdapter.OrderListViewHolder target = this.target;
    // Unbinding twice throws; there is no listener to detach here, only fields to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hosname = null;
    target.tv_typename = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    target.rl_centent = null;
  }
}

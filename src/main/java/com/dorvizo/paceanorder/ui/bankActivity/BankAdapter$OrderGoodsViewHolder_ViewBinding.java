/*
 * Binds the holder's tv_yue and rl_titile fields to views found under the item view, failing at
 * bind time if either id is missing or has another type. unbind clears both fields once and throws
 * if called again.
 */
package com.dorvizo.paceanorder.ui.bankActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class BankAdapter$OrderGoodsViewHolder_ViewBinding implements Unbinder {
  private BankAdapter.OrderGoodsViewHolder target;

  @UiThread
  public BankAdapter$OrderGoodsViewHolder_ViewBinding(
      BankAdapter.OrderGoodsViewHolder target, View source) {
    this.target = target;

    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.rl_titile = Utils.findRequiredViewAsType(source, R.id.rl_titile, "field 'rl_titile'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankAdapter.OrderGoodsViewHolder target = this.target;
    // A second unbind finds target already nulled and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_yue = null;
    target.rl_titile = null;
  }
}

/*
 * Wires the views of one order-list row into the fields of OrderListAdapter.OrderListViewHolder
 * and clears them again on unbind. The constructor finds each view by id under the source view,
 * and the holder keeps those references until unbind sets every field back to null.
 */
package com.dorvizo.paceanorder.ui.orderListHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class OrderListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OrderListAdapter.OrderListViewHolder target;

  @UiThread
  public OrderListAdapter$OrderListViewHolder_ViewBinding(OrderListAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the field text, if the id is absent or the view has a
    // different type, so a layout missing any of these ids cannot be bound.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The id tv_bingnum fills the field tv_id; the id and the field name differ.
    target.tv_id = Utils.findRequiredViewAsType(source, R.id.tv_bingnum, "field 'tv_id'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_ping = Utils.findRequiredViewAsType(source, R.id.tv_ping, "field 'tv_ping'", TextView.class);
    target.tv_goods_label4 = Utils.findRequiredViewAsType(source, R.id.tv_goods_label4, "field 'tv_goods_label4'", TextView.class);
    target.tv_goods_label5 = Utils.findRequiredViewAsType(source, R.id.tv_goods_label5, "field 'tv_goods_label5'", TextView.class);
    target.tv_goods_label6 = Utils.findRequiredViewAsType(source, R.id.tv_goods_label6, "field 'tv_goods_label6'", TextView.class);
    target.tv_yes = Utils.findRequiredViewAsType(source, R.id.tv_yes, "field 'tv_yes'", TextView.class);
    target.tv_time2 = Utils.findRequiredViewAsType(source, R.id.tv_time2, "field 'tv_time2'", TextView.class);
    // view_xian2 is bound as a plain View, so no type check is made for it.
    target.view_xian2 = Utils.findRequiredView(source, R.id.view_xian2, "field 'view_xian2'");
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    target.rl_content = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.OrderListViewHolder target = this.target;
    // A second unbind throws, because the first one clears target. The value is copied into a
    // local first so the holder's fields can still be nulled after the member is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_id = null;
    target.tv_time = null;
    target.tv_ping = null;
    target.tv_goods_label4 = null;
    target.tv_goods_label5 = null;
    target.tv_goods_label6 = null;
    target.tv_yes = null;
    target.tv_time2 = null;
    target.view_xian2 = null;
    target.ll_right = null;
    target.rl_content = null;
  }
}

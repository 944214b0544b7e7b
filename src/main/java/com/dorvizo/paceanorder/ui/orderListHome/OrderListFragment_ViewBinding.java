/*
 * Finds OrderListFragment's list, refresh layout and empty-state view under the root view it is
 * given and stores them in the fragment's fields. It wires no click handlers. unbind nulls the
 * three fields and throws if the bindings were already cleared.
 */
package com.dorvizo.paceanorder.ui.orderListHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for OrderListFragment, written by hand in the shape of the generated code.
 */
public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  /**
   * A fragment has no window of its own, so only this form exists; source must be the fragment's
   * inflated view.
   */
  @UiThread
  public OrderListFragment_ViewBinding(final OrderListFragment target, View source) {
    this.target = target;

    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    // Kept as a plain View, with no type cast.
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second call throws.
    this.target = null;

    target.rvHomePage = null;
    target.swipToRefresh = null;
    target.inc_empty = null;
  }
}

/*
 * Finds OrderDetailsActivity's list, title and tv_type by id and stores them in the activity's
 * fields. Taps on the back arrow and tv_right go to the activity's onClick through one debouncing
 * listener. unbind clears all of this and throws if it is called twice.
 */
package com.dorvizo.paceanorder.ui.orderdetailsActivity;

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
 * Butter Knife binding for OrderDetailsActivity, written by hand in the shape of the generated code.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  private View view_iv_title_back;
  private View view_tv_right;

  @UiThread
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    // The decor view is the root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // tv_type is only stored; it gets no click listener here.
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    // One listener serves both views and drops a rapid repeat tap; onClick tells them apart by
    // p0's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    // tv_right is only clickable; the activity has no field for it.
    view_tv_right = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    view_tv_right.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeat call hits the guard.
    this.target = null;

    target.rvHomePage = null;
    target.tvTitle = null;
    target.tv_type = null;
    // Listeners are removed so the views stop holding the activity.
    view_iv_title_back.setOnClickListener(null);
    view_tv_right.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_right = null;
  }
}

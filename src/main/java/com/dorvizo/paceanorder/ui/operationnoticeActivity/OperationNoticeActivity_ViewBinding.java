/*
 * Finds OperationNoticeActivity's title, list, nested scroll view and add icon by id and stores
 * them in the activity's fields. It routes taps on the add icon, the back arrow and tv_down to the
 * activity's onClick through one debouncing listener. The constructor must run after the layout is
 * set, and unbind may be called only once.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for OperationNoticeActivity, written by hand in the shape of the generated code.
 */
public class OperationNoticeActivity_ViewBinding implements Unbinder {
  private OperationNoticeActivity target;

  private View view_iv_add;
  private View view_iv_title_back;
  private View view_tv_down;

  @UiThread
  public OperationNoticeActivity_ViewBinding(OperationNoticeActivity target) {
    // The decor view is the root, so ids anywhere in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OperationNoticeActivity_ViewBinding(final OperationNoticeActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    target.ns_titile = Utils.findRequiredViewAsType(source, R.id.ns_titile, "field 'ns_titile'", NestedScrollView.class);
    // iv_add is stored as a field and also gets a click listener below.
    target.iv_add = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'iv_add'", ImageView.class);
    // One listener serves all three views, and a quick repeat tap is dropped; onClick tells the
    // views apart by p0's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // This is the same view as the iv_add field, kept separately so unbind can still remove its
    // listener.
    view_iv_add = Utils.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view_iv_add.setOnClickListener(click);
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    // tv_down is only made clickable; the activity has no field for it.
    view_tv_down = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    view_tv_down.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws at the guard.
    this.target = null;

    target.tvTitle = null;
    target.rv_home_page = null;
    target.ns_titile = null;
    target.iv_add = null;
    // Listeners come off before the references are dropped, so the views no longer hold the
    // activity.
    view_iv_add.setOnClickListener(null);
    view_iv_title_back.setOnClickListener(null);
    view_tv_down.setOnClickListener(null);
    view_iv_add = null;
    view_iv_title_back = null;
    view_tv_down = null;
  }
}

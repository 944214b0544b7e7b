/*
 * Finds MessageActivity's title, refresh layout, empty-state view and list by id and stores them
 * in the activity's fields. It then routes taps on the back arrow and the criterion switch to the
 * activity's onClick through one debouncing listener. The constructor must run after the
 * activity's layout is set, because a required id that is missing makes the lookup fail. unbind
 * clears the fields and listeners, and it works only once.
 */
package com.dorvizo.paceanorder.ui.messageActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Butter Knife binding for MessageActivity, written by hand in the shape of the generated code.
 */
public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  /**
   * Both clickable views are kept here so unbind can take their listeners off after the target is
   * gone.
   */
  private View view_iv_title_back;
  private View view_tv_criterion_switch;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The window's decor view as root lets every id in the activity's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    // Both views share one debouncing listener, so a quick double tap reaches onClick only once;
    // the activity tells the views apart by p0's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_tv_criterion_switch = Utils.findRequiredView(source, R.id.tv_criterion_switch, "method 'onClick'");
    view_tv_criterion_switch.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any repeat call hits the guard above.
    this.target = null;

    target.tvTitle = null;
    target.swipToRefresh = null;
    target.inc_empty = null;
    target.rvHomePage = null;
    // Listeners come off before the views are dropped, so the views no longer hold the activity
    // through them.
    view_iv_title_back.setOnClickListener(null);
    view_tv_criterion_switch.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_criterion_switch = null;
  }
}

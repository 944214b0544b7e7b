/*
 * Butter Knife Unbinder for WinningBdMessageActivity. The constructor finds seven views under a
 * root view, stores them in the activity's fields and wires three of them to the activity's
 * onClick through debouncing listeners. unbind clears those fields and listeners, and it can run
 * only once.
 */
package com.dorvizo.paceanorder.ui.winningbidActivity;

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

public class WinningBdMessageActivity_ViewBinding implements Unbinder {
  private WinningBdMessageActivity target;

  /**
   * These keep the three clickable views so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View view2131689902;

  private View view2131689905;

  private View view2131690146;

  @UiThread
  public WinningBdMessageActivity_ViewBinding(WinningBdMessageActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WinningBdMessageActivity_ViewBinding(final WinningBdMessageActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or has the
    // wrong type, so layout changes fail at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.rv_home_page2 = Utils.findRequiredViewAsType(source, R.id.rv_home_page2, "field 'rv_home_page2'", RecyclerView.class);
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_returnno, "field 'tv_returnno' and method 'onClick'");
    target.tv_returnno = Utils.castView(view, R.id.tv_returnno, "field 'tv_returnno'", TextView.class);
    view2131689902 = view;
    // Butter Knife's debouncing listener drops a click that comes before the previous one has
    // finished, which stops quick double taps from running onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_returnyes, "field 'tv_returnyes' and method 'onClick'");
    target.tv_returnyes = Utils.castView(view, R.id.tv_returnyes, "field 'tv_returnyes'", TextView.class);
    view2131689905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    // The back button is bound only for its click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view2131690146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WinningBdMessageActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvHomePage = null;
    target.rv_home_page2 = null;
    target.swipToRefresh = null;
    target.tv_returnno = null;
    target.tv_returnyes = null;
    target.inc_empty = null;

    // Removing the listeners drops their references to the activity held in the anonymous classes.
    view2131689902.setOnClickListener(null);
    view2131689902 = null;
    view2131689905.setOnClickListener(null);
    view2131689905 = null;
    view2131690146.setOnClickListener(null);
    view2131690146 = null;
  }
}

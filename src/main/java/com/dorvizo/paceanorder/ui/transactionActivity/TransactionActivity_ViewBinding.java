/*
 * Connects TransactionActivity's annotated fields to views in its layout and routes clicks on
 * three views to its onClick. The constructor looks up each required view by id and stores it in
 * the activity. It also keeps the three clickable views so unbind can detach their listeners.
 * unbind clears every bound field and listener, and it may run only once.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransactionActivity_ViewBinding implements Unbinder {
  private TransactionActivity target;

  /**
   * Held only so unbind can remove the click listeners set in the constructor.
   */
  private View viewTitleTextRight;

  private View viewTitleBack;

  private View viewAbc;

  @UiThread
  public TransactionActivity_ViewBinding(TransactionActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionActivity_ViewBinding(final TransactionActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw when an id is missing from the layout, and the quoted text
    // names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // tv_title_text_right is both a field and a click source, so the same view is cast into the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    viewTitleTextRight = view;
    // Butter Knife's debouncing listener forwards to onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.ic_seach = Utils.findRequiredView(source, R.id.ic_seach, "field 'ic_seach'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
    target.iv_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'iv_search_clear'", ImageView.class);
    // iv_title_back and iv_abc are bound only for clicks and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewTitleBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_abc, "method 'onClick'");
    viewAbc = view;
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
    TransactionActivity target = this.target;
    // A second call finds target null and throws, so unbinding happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.rvHomePage = null;
    target.swipToRefresh = null;
    target.inc_empty = null;
    target.ic_seach = null;
    target.et_search = null;
    target.iv_search_clear = null;

    // Detaching the listeners drops their references to the activity.
    viewTitleTextRight.setOnClickListener(null);
    viewTitleTextRight = null;
    viewTitleBack.setOnClickListener(null);
    viewTitleBack = null;
    viewAbc.setOnClickListener(null);
    viewAbc = null;
  }
}

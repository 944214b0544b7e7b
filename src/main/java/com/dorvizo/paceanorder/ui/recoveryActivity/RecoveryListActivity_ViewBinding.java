/*
 * Wires the list activity's annotated fields and back-button handler to views found under a root
 * view, and clears them again in unbind. Every lookup is required, so a missing id or a wrong view
 * type fails during construction with a message naming the field.
 */
package com.dorvizo.paceanorder.ui.recoveryActivity;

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

public class RecoveryListActivity_ViewBinding implements Unbinder {
  private RecoveryListActivity target;

  private View view2131690146;

  @UiThread
  public RecoveryListActivity_ViewBinding(RecoveryListActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoveryListActivity_ViewBinding(final RecoveryListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rc_home = Utils.findRequiredViewAsType(source, R.id.rc_home, "field 'rc_home'", RecyclerView.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    // Kept so unbind can detach the click listener from the same view.
    view2131690146 = view;
    // Clicks reach the activity's onClick through a debouncing listener that drops rapid repeat
    // taps.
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
    RecoveryListActivity target = this.target;
    // A binding can be cleared once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rc_home = null;
    target.inc_empty = null;
    target.swipToRefresh = null;

    view2131690146.setOnClickListener(null);
    view2131690146 = null;
  }
}

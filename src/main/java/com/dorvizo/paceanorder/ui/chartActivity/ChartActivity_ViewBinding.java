/*
 * Binds the chart screen's title, pull-to-refresh container and list into the activity and routes
 * taps on back and on the title's save view to the activity's onClick. The activity's fields are
 * valid only between this constructor and unbind, which may be called once.
 */
package com.dorvizo.paceanorder.ui.chartActivity;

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
 * Butter Knife binding for ChartActivity, written by hand in the shape of the generated code.
 */
public class ChartActivity_ViewBinding implements Unbinder {
  private ChartActivity target;

  /**
   * Stored only so unbind can remove the listener from these two views.
   */
  private View view_iv_title_back;
  private View view_tv_title_savePerson;

  @UiThread
  public ChartActivity_ViewBinding(ChartActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChartActivity_ViewBinding(final ChartActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // Throws IllegalStateException at bind time if the layout holds no SmartRefreshLayout under
    // this id.
    target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    // One shared debounced listener for both views; the activity's onClick must switch on the view
    // id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_tv_title_savePerson = Utils.findRequiredView(source, R.id.tv_title_savePerson, "method 'onClick'");
    view_tv_title_savePerson.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChartActivity target = this.target;
    // Guards against double teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.swipToRefresh = null;
    target.rvHomePage = null;
    // Detaching first stops the views from keeping the activity alive through the listener.
    view_iv_title_back.setOnClickListener(null);
    view_tv_title_savePerson.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_title_savePerson = null;
  }
}

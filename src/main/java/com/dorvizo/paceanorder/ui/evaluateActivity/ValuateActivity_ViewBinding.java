/*
 * Binds the evaluation screen's title and list into the activity and routes taps on back and on
 * edt_home_search to the activity's onClick. edt_home_search only gets a click listener and no
 * field on the activity. The binding lives from this constructor until one call to unbind.
 */
package com.dorvizo.paceanorder.ui.evaluateActivity;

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
 * Butter Knife binding for ValuateActivity, written by hand in the shape of the generated code.
 */
public class ValuateActivity_ViewBinding implements Unbinder {
  private ValuateActivity target;

  /**
   * Held only so unbind can remove the listener from these two views.
   */
  private View view_iv_title_back;
  private View view_edt_home_search;

  @UiThread
  public ValuateActivity_ViewBinding(ValuateActivity target) {
    // The search root is the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValuateActivity_ViewBinding(final ValuateActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    // One debounced listener shared by both views; onClick has to branch on view id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_edt_home_search = Utils.findRequiredView(source, R.id.edt_home_search, "method 'onClick'");
    view_edt_home_search.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValuateActivity target = this.target;
    // Throws on a second unbind instead of acting on an empty binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvHomePage = null;
    // Removing the listener keeps the views from holding the activity after teardown.
    view_iv_title_back.setOnClickListener(null);
    view_edt_home_search.setOnClickListener(null);
    view_iv_title_back = null;
    view_edt_home_search = null;
  }
}

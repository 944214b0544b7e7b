/*
 * Finds the withdrawal screen's views by id under a root view and stores them in the activity's
 * fields. It then routes taps on three views to the activity's single onClick, so that method must
 * tell them apart by view id. The constructor is the setup step and unbind the teardown; unbind
 * works once per binding and empties everything the constructor filled. rl_banner is both a stored
 * field and a click source, so it is looked up twice by the same id.
 */
package com.dorvizo.paceanorder.ui.cashwithdrawalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.widget.RoundRelativeLayout;

/**
 * Butter Knife binding for CashwithdrawalActivity, written by hand in the shape of the generated code.
 */
public class CashwithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; a null here is what marks the binding as
   * already cleared.
   */
  private CashwithdrawalActivity target;

  /**
   * Kept only so unbind can detach the click listener again; tv_end and iv_title_back have no
   * field on the activity.
   */
  private View view_tv_end;
  private View view_rl_banner;
  private View view_iv_title_back;

  @UiThread
  public CashwithdrawalActivity_ViewBinding(CashwithdrawalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashwithdrawalActivity_ViewBinding(final CashwithdrawalActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the id is
    // missing or the view has another type, so a layout change fails here at bind time.
    target.et_money = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'et_money'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_keprice = Utils.findRequiredViewAsType(source, R.id.tv_keprice, "field 'tv_keprice'", TextView.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, R.id.rl_banner, "field 'rl_banner'", RoundRelativeLayout.class);
    // One debounced listener serves all three views; a click arriving before the main thread
    // re-enables clicks is dropped, so a double tap reaches onClick once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_tv_end = Utils.findRequiredView(source, R.id.tv_end, "method 'onClick'");
    view_tv_end.setOnClickListener(click);
    view_rl_banner = Utils.findRequiredView(source, R.id.rl_banner, "method 'onClick'");
    view_rl_banner.setOnClickListener(click);
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashwithdrawalActivity target = this.target;
    // Calling unbind a second time throws instead of silently running the teardown again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_money = null;
    target.tvTitle = null;
    target.tv_yue = null;
    target.tv_number = null;
    target.tv_keprice = null;
    target.rl_banner = null;
    // The listener holds the activity through target, so it is removed from each view before the
    // references are dropped.
    view_tv_end.setOnClickListener(null);
    view_rl_banner.setOnClickListener(null);
    view_iv_title_back.setOnClickListener(null);
    view_tv_end = null;
    view_rl_banner = null;
    view_iv_title_back = null;
  }
}

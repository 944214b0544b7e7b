/*
 * Binds the phone-change screen: title, current number, code input and the code button are found
 * under a root view and written to the activity. Taps on back, on the reset view and on the code
 * button all go to the activity's onClick. tv_verify_code is both a stored field and a click
 * source, so it is found twice by the same id. The constructor must run before the activity
 * touches these fields, and unbind clears them again exactly once.
 */
package com.dorvizo.paceanorder.ui.changephone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.widget.EditTextBar;

/**
 * Butter Knife binding for ChangePhoneActivity, written by hand in the shape of the generated code.
 */
public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  /**
   * Held only for unbind, which needs them to remove the click listener.
   */
  private View view_iv_title_back;
  private View view_tv_reset_password;
  private View view_tv_verify_code;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // Searches the decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // et_user_name is bound as TextView, so the layout may use any TextView subclass under that
    // id; a type that is not a TextView throws IllegalStateException here.
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", TextView.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditTextBar.class);
    target.tvVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    // Shared by three views; the debounce drops a second click until the main thread re-enables
    // clicks, so quick double taps on the code button reach onClick once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_tv_reset_password = Utils.findRequiredView(source, R.id.tv_reset_password, "method 'onClick'");
    view_tv_reset_password.setOnClickListener(click);
    view_tv_verify_code = Utils.findRequiredView(source, R.id.tv_verify_code, "method 'onClick'");
    view_tv_verify_code.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // A second unbind throws IllegalStateException rather than repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_user_name = null;
    target.etVerifyCode = null;
    target.tvVerifyCode = null;
    // Each listener references the activity, so detaching it keeps the views from holding the
    // activity after teardown.
    view_iv_title_back.setOnClickListener(null);
    view_tv_reset_password.setOnClickListener(null);
    view_tv_verify_code.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_reset_password = null;
    view_tv_verify_code = null;
  }
}

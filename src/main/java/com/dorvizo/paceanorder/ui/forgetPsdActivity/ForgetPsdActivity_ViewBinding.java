/*
 * Connects ForgetPsdActivity to its layout: it looks up each required view by id in a source view,
 * assigns it to the activity's field and sends clicks from five views to the activity's onClick.
 * unbind undoes this by clearing the fields and detaching the listeners. Butter Knife's
 * findRequiredView throws IllegalStateException when an id is missing, so the layout must be set
 * before this constructor runs.
 */
package com.dorvizo.paceanorder.ui.forgetPsdActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.widget.EditTextBar;

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ForgetPsdActivity target;

  /**
   * Keeps each clickable view so unbind can remove its listener. The back button has no field in
   * the activity, so it is held only here.
   */
  private View viewTvVerifyCode;
  private View viewIvShowPasswordOne;
  private View viewIvShowPasswordTwo;
  private View viewTvResetPassword;
  private View viewIvTitleBack;

  @UiThread
  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target) {
    // With only the activity given, the window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditTextBar.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditTextBar.class);
    View view;
    // The description string is used only in the exception message when the id is not found.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "field 'tvVerifyCode' and method 'onClick'");
    target.tvVerifyCode = Utils.castView(view, R.id.tv_verify_code, "field 'tvVerifyCode'", TextView.class);
    viewTvVerifyCode = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled,
    // then passes the click on to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVerifyCode = Utils.findRequiredViewAsType(source, R.id.ll_verify_code, "field 'llVerifyCode'", LinearLayout.class);
    target.etPasswordOne = Utils.findRequiredViewAsType(source, R.id.et_password_one, "field 'etPasswordOne'", EditTextBar.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password_one, "field 'ivShowPasswordOne' and method 'onClick'");
    target.ivShowPasswordOne = Utils.castView(view, R.id.iv_show_password_one, "field 'ivShowPasswordOne'", ImageView.class);
    viewIvShowPasswordOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPasswordOne = Utils.findRequiredViewAsType(source, R.id.ll_password_one, "field 'llPasswordOne'", LinearLayout.class);
    target.etPasswordTwo = Utils.findRequiredViewAsType(source, R.id.et_password_two, "field 'etPasswordTwo'", EditTextBar.class);
    view = Utils.findRequiredView(source, R.id.iv_show_password_two, "field 'ivShowPasswordTwo' and method 'onClick'");
    target.ivShowPasswordTwo = Utils.castView(view, R.id.iv_show_password_two, "field 'ivShowPasswordTwo'", ImageView.class);
    viewIvShowPasswordTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPasswordTwo = Utils.findRequiredViewAsType(source, R.id.ll_password_two, "field 'llPasswordTwo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_password, "field 'tvResetPassword' and method 'onClick'");
    target.tvResetPassword = Utils.castView(view, R.id.tv_reset_password, "field 'tvResetPassword'", TextView.class);
    viewTvResetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button is looked up only to attach the click listener; no field receives it.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    viewIvTitleBack = view;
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
    ForgetPsdActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping references to its views after unbinding.
    target.tvTitle = null;
    target.etUserName = null;
    target.etVerifyCode = null;
    target.tvVerifyCode = null;
    target.llVerifyCode = null;
    target.etPasswordOne = null;
    target.ivShowPasswordOne = null;
    target.llPasswordOne = null;
    target.etPasswordTwo = null;
    target.ivShowPasswordTwo = null;
    target.llPasswordTwo = null;
    target.tvResetPassword = null;

    // The listeners capture target, so detaching them removes the views' links back to the
    // activity.
    viewTvVerifyCode.setOnClickListener(null);
    viewTvVerifyCode = null;
    viewIvShowPasswordOne.setOnClickListener(null);
    viewIvShowPasswordOne = null;
    viewIvShowPasswordTwo.setOnClickListener(null);
    viewIvShowPasswordTwo = null;
    viewTvResetPassword.setOnClickListener(null);
    viewTvResetPassword = null;
    viewIvTitleBack.setOnClickListener(null);
    viewIvTitleBack = null;
  }
}

/*
 * Binds the password screen: the title and three EditTextBar inputs are found under a root view
 * and stored on the activity. The back button and the reset-password view both forward taps to the
 * activity's onClick. A binding is built once at setup and cleared by one unbind call, after which
 * it cannot be reused.
 */
package com.dorvizo.paceanorder.ui.changepasswordActivity;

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
 * Butter Knife binding for ChangePasswordActivity, written by hand in the shape of the generated code.
 */
public class ChangePasswordActivity_ViewBinding implements Unbinder {
  private ChangePasswordActivity target;

  /**
   * These fields exist only so unbind can reach the two click views; neither has a field on the
   * activity.
   */
  private View view_iv_title_back;
  private View view_tv_reset_password;

  @UiThread
  public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
    // The decor view is searched, so this constructor is only usable after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePasswordActivity_ViewBinding(final ChangePasswordActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // The type check means the layout must hold an EditTextBar, or a subclass, under each of these
    // ids, otherwise binding throws IllegalStateException.
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditTextBar.class);
    target.et_user_pass1 = Utils.findRequiredViewAsType(source, R.id.et_user_pass1, "field 'et_user_pass1'", EditTextBar.class);
    target.et_user_pass2 = Utils.findRequiredViewAsType(source, R.id.et_user_pass2, "field 'et_user_pass2'", EditTextBar.class);
    // Both views share this listener, so the activity's onClick has to branch on the tapped view's
    // id.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePasswordActivity target = this.target;
    // Guards against a double unbind, which would otherwise act on fields already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_user_name = null;
    target.et_user_pass1 = null;
    target.et_user_pass2 = null;
    // Listeners are detached before the view references are dropped, since each listener keeps the
    // activity reachable.
    view_iv_title_back.setOnClickListener(null);
    view_tv_reset_password.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_reset_password = null;
  }
}

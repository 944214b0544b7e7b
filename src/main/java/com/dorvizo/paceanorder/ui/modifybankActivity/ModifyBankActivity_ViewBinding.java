/*
 * Finds ModifyBankActivity's title and right-hand title text by id and stores them in the
 * activity's fields. Taps on the back arrow and that right-hand text go to the activity's onClick
 * through one debouncing listener. unbind clears everything it set and throws if called twice.
 */
package com.dorvizo.paceanorder.ui.modifybankActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for ModifyBankActivity, written by hand in the shape of the generated code.
 */
public class ModifyBankActivity_ViewBinding implements Unbinder {
  private ModifyBankActivity target;

  private View view_iv_title_back;
  private View view_tv_title_text_right;

  @UiThread
  public ModifyBankActivity_ViewBinding(ModifyBankActivity target) {
    // The decor view is used as the root so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyBankActivity_ViewBinding(final ModifyBankActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    // One shared debouncing listener serves both views; onClick tells them apart by p0's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    // This is the same view stored in tv_title_text_right above. It is held again so unbind can
    // remove its listener after the field is nulled.
    view_tv_title_text_right = Utils.findRequiredView(source, R.id.tv_title_text_right, "method 'onClick'");
    view_tv_title_text_right.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyBankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeat call hits the guard.
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    // Listeners are removed so the views stop holding the activity.
    view_iv_title_back.setOnClickListener(null);
    view_tv_title_text_right.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_title_text_right = null;
  }
}

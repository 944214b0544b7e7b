/*
 * Binds AddBankActivity's title and five bank form TextViews by id. Taps on the back arrow and on
 * tv_end are sent to target.onClick through one debouncing listener. unbind clears all six fields,
 * removes both listeners and forgets the views, and throws if it is called again.
 */
package com.dorvizo.paceanorder.ui.addbankActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for AddBankActivity, written by hand in the shape of the generated code.
 */
public class AddBankActivity_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound state: null once unbind has run.
   */
  private AddBankActivity target;

  /**
   * Kept only so unbind can detach the listeners.
   */
  private View view_iv_title_back;
  private View view_tv_end;

  @UiThread
  public AddBankActivity_ViewBinding(AddBankActivity target) {
    // Uses the decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBankActivity_ViewBinding(final AddBankActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_bank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    target.tv_kaibank = Utils.findRequiredViewAsType(source, R.id.tv_kaibank, "field 'tv_kaibank'", TextView.class);
    target.tv_bankaddress = Utils.findRequiredViewAsType(source, R.id.tv_bankaddress, "field 'tv_bankaddress'", TextView.class);
    // Shared by both clickable views; the handler tells them apart by the view passed to onClick.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_tv_end = Utils.findRequiredView(source, R.id.tv_end, "method 'onClick'");
    view_tv_end.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBankActivity target = this.target;
    // A second unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_patname = null;
    target.tv_card = null;
    target.tv_bank = null;
    target.tv_kaibank = null;
    target.tv_bankaddress = null;
    // Listeners are detached before the view references are dropped, since those references are
    // the only way to reach the views here.
    view_iv_title_back.setOnClickListener(null);
    view_tv_end.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_end = null;
  }
}

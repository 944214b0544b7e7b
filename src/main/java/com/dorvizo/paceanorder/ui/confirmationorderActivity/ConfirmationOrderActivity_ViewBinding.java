/*
 * Binds the order-confirmation screen: goods, price, address and payment-option views are found
 * under one root view and stored on the activity. Taps on six views go to the activity's onClick:
 * the submit view, back, three check boxes and the add-address area. The three check boxes and
 * rl_addaddress are both fields and click sources, so each is looked up twice by the same id.
 * Every lookup is required, so one missing or mistyped id stops the whole binding. unbind reverses
 * all of it once and leaves the binding unusable.
 */
package com.dorvizo.paceanorder.ui.confirmationorderActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for ConfirmationOrderActivity, written by hand in the shape of the generated code.
 */
public class ConfirmationOrderActivity_ViewBinding implements Unbinder {
  private ConfirmationOrderActivity target;

  /**
   * These six references exist only for unbind, which must detach the listener from each click
   * view.
   */
  private View view_tv_down;
  private View view_iv_title_back;
  private View view_cb_cek1;
  private View view_cb_cek2;
  private View view_cb_cek3;
  private View view_rl_addaddress;

  @UiThread
  public ConfirmationOrderActivity_ViewBinding(ConfirmationOrderActivity target) {
    // Uses the decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConfirmationOrderActivity_ViewBinding(final ConfirmationOrderActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws IllegalStateException, naming the quoted field, when the
    // id is absent or the view has another class, so the screen fails at bind time instead of on
    // first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_goodsname = Utils.findRequiredViewAsType(source, R.id.tv_goodsname, "field 'tv_goodsname'", TextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.iv_adress = Utils.findRequiredViewAsType(source, R.id.iv_adress, "field 'iv_adress'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.tv_priceall = Utils.findRequiredViewAsType(source, R.id.tv_priceall, "field 'tv_priceall'", TextView.class);
    // Bound as CheckBox, so the layout's views under these ids must be CheckBox or a subclass.
    target.cb_cek1 = Utils.findRequiredViewAsType(source, R.id.cb_cek1, "field 'cb_cek1'", CheckBox.class);
    target.cb_cek2 = Utils.findRequiredViewAsType(source, R.id.cb_cek2, "field 'cb_cek2'", CheckBox.class);
    target.cb_cek3 = Utils.findRequiredViewAsType(source, R.id.cb_cek3, "field 'cb_cek3'", CheckBox.class);
    target.rl_addaddress = Utils.findRequiredViewAsType(source, R.id.rl_addaddress, "field 'rl_addaddress'", RelativeLayout.class);
    // The six views share one debounced listener; after one click, further clicks are dropped
    // until the main thread re-enables them, so rapid taps on the submit view reach onClick once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_tv_down = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    view_tv_down.setOnClickListener(click);
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    // Setting an OnClickListener on a CheckBox replaces no checked-change handling; the box still
    // toggles, and onClick is called as well.
    view_cb_cek1 = Utils.findRequiredView(source, R.id.cb_cek1, "method 'onClick'");
    view_cb_cek1.setOnClickListener(click);
    view_cb_cek2 = Utils.findRequiredView(source, R.id.cb_cek2, "method 'onClick'");
    view_cb_cek2.setOnClickListener(click);
    view_cb_cek3 = Utils.findRequiredView(source, R.id.cb_cek3, "method 'onClick'");
    view_cb_cek3.setOnClickListener(click);
    view_rl_addaddress = Utils.findRequiredView(source, R.id.rl_addaddress, "method 'onClick'");
    view_rl_addaddress.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmationOrderActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of running the teardown twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields means any later access to them after unbind sees null.
    target.tvTitle = null;
    target.tv_goodsname = null;
    target.iv_image = null;
    target.tv_price = null;
    target.iv_adress = null;
    target.tv_name = null;
    target.tv_adress = null;
    target.tv_priceall = null;
    target.cb_cek1 = null;
    target.cb_cek2 = null;
    target.cb_cek3 = null;
    target.rl_addaddress = null;
    // Each listener captures the activity, so it is removed before the view references are
    // dropped.
    view_tv_down.setOnClickListener(null);
    view_iv_title_back.setOnClickListener(null);
    view_cb_cek1.setOnClickListener(null);
    view_cb_cek2.setOnClickListener(null);
    view_cb_cek3.setOnClickListener(null);
    view_rl_addaddress.setOnClickListener(null);
    view_tv_down = null;
    view_iv_title_back = null;
    view_cb_cek1 = null;
    view_cb_cek2 = null;
    view_cb_cek3 = null;
    view_rl_addaddress = null;
  }
}

/*
 * Connects AddAddressActivity to its layout. Six TextView fields are filled by id from source, and
 * taps on the back arrow, the right title text and the address row all go to target.onClick
 * through one shared debouncing listener. unbind reverses this by nulling the fields, detaching
 * the listeners and dropping the view references. A second unbind throws.
 */
package com.dorvizo.paceanorder.ui.addaddressActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for AddAddressActivity, written by hand in the shape of the generated code.
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private AddAddressActivity target;

  /**
   * Kept only so unbind can remove the click listeners again.
   */
  private View view_iv_title_back;
  private View view_tv_title_text_right;
  private View view_tv_address;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // Searches the whole window, so setContentView must have run before this binding is made.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so a layout change fails here rather than later.
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_adressdetail = Utils.findRequiredViewAsType(source, R.id.tv_adressdetail, "field 'tv_adressdetail'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    // One listener serves all three views; Butter Knife's debouncing drops taps that arrive too
    // soon after a handled one.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_tv_title_text_right = Utils.findRequiredView(source, R.id.tv_title_text_right, "method 'onClick'");
    view_tv_title_text_right.setOnClickListener(click);
    // tv_address is both a bound field and a click target; it is the same view that was found a
    // few lines earlier.
    view_tv_address = Utils.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    view_tv_address.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Makes a repeated unbind fail loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_patname = null;
    target.tv_phone = null;
    target.tv_address = null;
    target.tv_adressdetail = null;
    target.tvTitle = null;
    target.tv_title_text_right = null;
    // Listeners are removed while the view references are still held, and only then are the
    // references nulled.
    view_iv_title_back.setOnClickListener(null);
    view_tv_title_text_right.setOnClickListener(null);
    view_tv_address.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_title_text_right = null;
    view_tv_address = null;
  }
}

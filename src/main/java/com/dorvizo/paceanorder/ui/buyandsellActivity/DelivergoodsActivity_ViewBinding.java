/*
 * Ties DelivergoodsActivity to its layout by finding the title and two TextViews by id. The back
 * arrow and tv_down both tap through one debouncing listener into target.onClick. unbind nulls the
 * three fields, removes both listeners and drops the views; calling it again throws.
 */
package com.dorvizo.paceanorder.ui.buyandsellActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for DelivergoodsActivity, written by hand in the shape of the generated code.
 */
public class DelivergoodsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and checked there to catch a repeat call.
   */
  private DelivergoodsActivity target;

  /**
   * Stored only so unbind can remove their listeners.
   */
  private View view_iv_title_back;
  private View view_tv_down;

  @UiThread
  public DelivergoodsActivity_ViewBinding(DelivergoodsActivity target) {
    // Requires setContentView to have run, since views are looked up in the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelivergoodsActivity_ViewBinding(final DelivergoodsActivity target, View source) {
    this.target = target;

    // Throws if an id is missing or the view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_deliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tv_deliver'", TextView.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    // Debouncing drops taps that follow a handled one too closely.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_tv_down = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    view_tv_down.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelivergoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_deliver = null;
    target.tv_patname = null;
    // Detached before the view references are dropped.
    view_iv_title_back.setOnClickListener(null);
    view_tv_down.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_down = null;
  }
}

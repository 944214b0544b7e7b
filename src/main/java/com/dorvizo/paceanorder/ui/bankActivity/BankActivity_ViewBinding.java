/*
 * Binds BankActivity's title, a RecyclerView and the add button by id, and routes taps on the back
 * arrow and the add button to target.onClick through one debouncing listener. unbind undoes all of
 * this and throws if it is called a second time.
 */
package com.dorvizo.paceanorder.ui.bankActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for BankActivity, written by hand in the shape of the generated code.
 */
public class BankActivity_ViewBinding implements Unbinder {
  /**
   * null means the bindings are already cleared.
   */
  private BankActivity target;

  private View view_iv_title_back;
  private View view_iv_addbank;

  @UiThread
  public BankActivity_ViewBinding(BankActivity target) {
    // Searches the decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankActivity_ViewBinding(final BankActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    // iv_addbank is both a field and, below, a click target; it is the same view.
    target.iv_addbank = Utils.findRequiredViewAsType(source, R.id.iv_addbank, "field 'iv_addbank'", ImageView.class);
    // Shared by both views; onClick receives the tapped view to tell them apart.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_iv_addbank = Utils.findRequiredView(source, R.id.iv_addbank, "method 'onClick'");
    view_iv_addbank.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankActivity target = this.target;
    // Second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rv_home_page = null;
    target.iv_addbank = null;
    // Listeners are detached before the references are nulled.
    view_iv_title_back.setOnClickListener(null);
    view_iv_addbank.setOnClickListener(null);
    view_iv_title_back = null;
    view_iv_addbank = null;
  }
}

/*
 * Binds the title, a RecyclerView and four text views of TransactionDetailActivity into its
 * fields, and routes taps on the back icon and tv_down to its onClick through one debouncing
 * listener. unbind nulls the fields and removes both listeners. The one-argument constructor reads
 * the window's decor view, so the activity's content view must already be set. unbind may be
 * called once only.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for TransactionDetailActivity, written by hand in the shape of the generated code.
 */
public class TransactionDetailActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the binding as cleared.
   */
  private TransactionDetailActivity target;

  /**
   * Kept so unbind can remove the click listener from the same views.
   */
  private View view_iv_title_back;
  private View view_tv_down;

  @UiThread
  public TransactionDetailActivity_ViewBinding(TransactionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // Here tv_price only has to be a TextView, so the layout may use any TextView subclass for it.
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    // One shared listener; target's onClick separates the back icon from tv_down by view id.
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
    TransactionDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a second unbind fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.rvHomePage = null;
    target.tv_name = null;
    target.tv_price = null;
    target.tv_content = null;
    target.tv_time = null;
    // Listeners come off before the references are dropped, so the views no longer keep a path to
    // target.
    view_iv_title_back.setOnClickListener(null);
    view_tv_down.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_down = null;
  }
}

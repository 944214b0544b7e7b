/*
 * Binds seven views of EdtextTransactionActivity into its fields, and routes taps on tv_down,
 * nice_spinner_shouma and the back icon to its onClick through one debouncing listener. unbind
 * nulls those fields and detaches the listeners. nice_spinner_shouma is looked up twice, once as a
 * TextView field and once as a click source, and both references point at the same view. The
 * one-argument constructor uses the window's decor view, so setContentView must have run first.
 * unbind works once.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for EdtextTransactionActivity, written by hand in the shape of the generated code.
 */
public class EdtextTransactionActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; unbind checks it to refuse a second call.
   */
  private EdtextTransactionActivity target;

  /**
   * Each click-source view is kept so unbind can remove its listener.
   */
  private View view_tv_down;
  private View view_nice_spinner_shouma;
  private View view_iv_title_back;

  @UiThread
  public EdtextTransactionActivity_ViewBinding(EdtextTransactionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EdtextTransactionActivity_ViewBinding(final EdtextTransactionActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // tv_postnum and tv_price must be EditText views in the layout.
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", EditText.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    target.nice_spinner_shouma = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouma, "field 'nice_spinner_shouma'", TextView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // A single listener serves all three views; target's onClick branches on the view id it
    // receives.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_tv_down = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    view_tv_down.setOnClickListener(click);
    // The same id as the field above; the lookup is repeated so this binding holds its own
    // reference for unbind.
    view_nice_spinner_shouma = Utils.findRequiredView(source, R.id.nice_spinner_shouma, "method 'onClick'");
    view_nice_spinner_shouma.setOnClickListener(click);
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    EdtextTransactionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind fails the check above.
    this.target = null;

    target.tvTitle = null;
    target.tv_postnum = null;
    target.tv_price = null;
    target.et_yizhu = null;
    target.nice_spinner_shouma = null;
    target.ll_conten = null;
    target.recyclerView = null;
    // The listeners are removed before the references are dropped, so the views stop holding the
    // listener, which refers to target.
    view_tv_down.setOnClickListener(null);
    view_nice_spinner_shouma.setOnClickListener(null);
    view_iv_title_back.setOnClickListener(null);
    view_tv_down = null;
    view_nice_spinner_shouma = null;
    view_iv_title_back = null;
  }
}

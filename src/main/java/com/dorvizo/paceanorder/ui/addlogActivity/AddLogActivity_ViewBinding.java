/*
 * Wires AddLogActivity's views: the title, a LinearLayout, two EditTexts and a RecyclerView are
 * found by id. Clicks on the back arrow and on tv_down share one debouncing listener that forwards
 * to target.onClick. unbind nulls every bound field, detaches both listeners and marks the binding
 * cleared, so calling it twice throws.
 */
package com.dorvizo.paceanorder.ui.addlogActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for AddLogActivity, written by hand in the shape of the generated code.
 */
public class AddLogActivity_ViewBinding implements Unbinder {
  /**
   * null after unbind, which is what the double-unbind check reads.
   */
  private AddLogActivity target;

  /**
   * Held so unbind can reach these views to remove their listeners.
   */
  private View view_iv_title_back;
  private View view_tv_down;

  @UiThread
  public AddLogActivity_ViewBinding(AddLogActivity target) {
    // The decor view spans the whole window; setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLogActivity_ViewBinding(final AddLogActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.ll_conten = Utils.findRequiredViewAsType(source, R.id.ll_conten, "field 'll_conten'", LinearLayout.class);
    // Bound as an EditText despite its name, so the activity's field must have that type.
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Debounced: taps arriving too soon after a handled one are dropped.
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
    AddLogActivity target = this.target;
    // Fails on a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ll_conten = null;
    target.tv_postnum = null;
    target.et_yizhu = null;
    target.recyclerView = null;
    // Listeners are removed while the view references are still held.
    view_iv_title_back.setOnClickListener(null);
    view_tv_down.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_down = null;
  }
}

/*
 * Connects the detail activity's title, eight record text views and back button to views found
 * under a root view, and reverses that in unbind. Every lookup is required, so a layout that lacks
 * one of these ids, or holds the wrong view type, throws while binding, with the field's name in
 * the message.
 */
package com.dorvizo.paceanorder.ui.recoveryActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class RecoveryListDetailActivity_ViewBinding implements Unbinder {
  private RecoveryListDetailActivity target;

  private View view2131690146;

  @UiThread
  public RecoveryListDetailActivity_ViewBinding(RecoveryListDetailActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoveryListDetailActivity_ViewBinding(final RecoveryListDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_patiant = Utils.findRequiredViewAsType(source, R.id.tv_patiant, "field 'tv_patiant'", TextView.class);
    target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    target.tv_opername = Utils.findRequiredViewAsType(source, R.id.tv_opername, "field 'tv_opername'", TextView.class);
    target.tv_typename = Utils.findRequiredViewAsType(source, R.id.tv_typename, "field 'tv_typename'", TextView.class);
    target.tv_startname = Utils.findRequiredViewAsType(source, R.id.tv_startname, "field 'tv_startname'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    target.tv_jiluname = Utils.findRequiredViewAsType(source, R.id.tv_jiluname, "field 'tv_jiluname'", TextView.class);
    target.tv_pingjianame = Utils.findRequiredViewAsType(source, R.id.tv_pingjianame, "field 'tv_pingjianame'", TextView.class);
    // The back button is looked up only to attach a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    // Stored so unbind can remove the listener from the same view.
    view2131690146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecoveryListDetailActivity target = this.target;
    // A cleared binding cannot be cleared again; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_patiant = null;
    target.tv_hosname = null;
    target.tv_opername = null;
    target.tv_typename = null;
    target.tv_startname = null;
    target.tv_endtime = null;
    target.tv_jiluname = null;
    target.tv_pingjianame = null;

    // Detaching the listener drops the view's reference to it, and through it to the activity.
    view2131690146.setOnClickListener(null);
    view2131690146 = null;
  }
}

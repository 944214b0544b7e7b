/*
 * Binds the help screen's title, settings image, list and empty-state view into the activity and
 * routes taps on back and on the settings image to the activity's onClick. iv_title_setting is
 * both a stored field and a click source, so the same id is looked up twice. unbind clears
 * everything once; a second call throws.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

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
 * Butter Knife binding for HelpActivity, written by hand in the shape of the generated code.
 */
public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  /**
   * Kept only for unbind, which detaches the listener from these views.
   */
  private View view_iv_title_back;
  private View view_iv_title_setting;

  @UiThread
  public HelpActivity_ViewBinding(HelpActivity target) {
    // The decor view is the search root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpActivity_ViewBinding(final HelpActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.iv_title_setting = Utils.findRequiredViewAsType(source, R.id.iv_title_setting, "field 'iv_title_setting'", ImageView.class);
    target.rl_list = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rl_list'", RecyclerView.class);
    // inc_empty is looked up without a type check, so any view class under that id is accepted;
    // only its absence throws IllegalStateException.
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    // Shared by both click views; onClick must tell them apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_iv_title_setting = Utils.findRequiredView(source, R.id.iv_title_setting, "method 'onClick'");
    view_iv_title_setting.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpActivity target = this.target;
    // A second unbind throws rather than acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_title_setting = null;
    target.rl_list = null;
    target.inc_empty = null;
    // The listener captures the activity, so it is removed before the views are dropped.
    view_iv_title_back.setOnClickListener(null);
    view_iv_title_setting.setOnClickListener(null);
    view_iv_title_back = null;
    view_iv_title_setting = null;
  }
}

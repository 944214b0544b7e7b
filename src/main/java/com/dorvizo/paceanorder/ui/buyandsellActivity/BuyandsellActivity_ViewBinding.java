/*
 * Connects BuyandsellActivity's annotated fields to views in its layout and routes back-button
 * taps to its onClick. unbind nulls those fields and detaches the click listener.
 */
package com.dorvizo.paceanorder.ui.buyandsellActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class BuyandsellActivity_ViewBinding implements Unbinder {
  private BuyandsellActivity target;

  private View ivTitleBackView;

  @UiThread
  public BuyandsellActivity_ViewBinding(BuyandsellActivity target) {
    // Uses the window's decor view as the search root, so the ids are looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyandsellActivity_ViewBinding(final BuyandsellActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
    // Bound as a plain View, so the empty-state layout can be any view type.
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    // Kept so unbind can remove the listener from this exact view later.
    ivTitleBackView = view;
    // The debouncing listener keeps rapid repeated taps from calling onClick several times in a
    // row.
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
    BuyandsellActivity target = this.target;
    // Guards against a double unbind, which would otherwise hit already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.rvHomePage = null;
    target.inc_empty = null;

    // Removing the listener stops the back view from holding a reference to the activity after
    // unbind.
    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}

/*
 * Connects the title back button of PlatformactiviesDetailActivity to its onClick handler, and
 * removes that listener on unbind. The single-argument constructor looks up views in the window's
 * decor view. Clicks pass through a debouncing listener before reaching the activity.
 */
package com.dorvizo.paceanorder.ui.platformactivitiesActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class PlatformactiviesDetailActivity_ViewBinding implements Unbinder {
  private PlatformactiviesDetailActivity target;

  private View ivTitleBackView;

  @UiThread
  public PlatformactiviesDetailActivity_ViewBinding(PlatformactiviesDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformactiviesDetailActivity_ViewBinding(final PlatformactiviesDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks this id; the string names the bound method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    ivTitleBackView = view;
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
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivTitleBackView.setOnClickListener(null);
    ivTitleBackView = null;
  }
}

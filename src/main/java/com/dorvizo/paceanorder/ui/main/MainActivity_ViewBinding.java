/*
 * Stores the tab host of MainActivity in its mTabHost field and clears it in unbind, which throws
 * if called a second time.
 */
package com.dorvizo.paceanorder.ui.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.widget.MyFragmentTabHost;

/**
 * Butter Knife binding for MainActivity, written by hand in the shape of the generated code.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // tab_layout must be a MyFragmentTabHost, or the type check throws.
    target.mTabHost = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabHost'", MyFragmentTabHost.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHost = null;
  }
}

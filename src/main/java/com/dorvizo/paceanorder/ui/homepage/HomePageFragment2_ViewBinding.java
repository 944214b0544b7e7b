/*
 * Links HomePageFragment2's view fields to the inflated layout: the constructor looks up each id
 * in the source view and assigns the result to the matching field, and unbind clears them again.
 * Butter Knife's findRequired helpers throw when an id is missing or has the wrong type, with the
 * field name in the message, so a layout change fails at bind time rather than later.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class HomePageFragment2_ViewBinding implements Unbinder {
  private HomePageFragment2 target;

  @UiThread
  public HomePageFragment2_ViewBinding(HomePageFragment2 target, View source) {
    this.target = target;

    // The typed lookup also casts the view, so an id bound to a different widget class fails here.
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.ic_seach = Utils.findRequiredView(source, R.id.ic_seach, "field 'ic_seach'");
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'iv_search_clear'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tl_home = Utils.findRequiredViewAsType(source, R.id.tl_home, "field 'tl_home'", TabLayout.class);
    target.rv_logestic = Utils.findRequiredViewAsType(source, R.id.rv_logestic, "field 'rv_logestic'", ViewPager.class);
    target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment2 target = this.target;
    // target is cleared before the fields are, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the fragment from holding views after its layout has been torn
    // down.
    target.iv_title_back = null;
    target.ic_seach = null;
    target.et_search = null;
    target.iv_search_clear = null;
    target.tvTitle = null;
    target.tl_home = null;
    target.rv_logestic = null;
    target.inc_empty = null;
  }
}

/*
 * Binds the profile page of HomePageFragment4: eight views are stored in the fragment's fields and
 * twenty views get one shared click listener that forwards to the fragment's onClick. The
 * constructor takes the already inflated root and looks every view up as required, so the layout
 * must contain each id or construction stops with an exception. unbind is the only way back: it
 * clears the fragment's fields, detaches all twenty listeners and forgets the views, and it throws
 * if called twice. Both methods are marked for the UI thread.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.widget.CircleImageView;

/**
 * Butter Knife binding for HomePageFragment4, written by hand in the shape of the generated code.
 */
public class HomePageFragment4_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; the null check in unbind depends on it.
   */
  private HomePageFragment4 target;

  /**
   * Held only so unbind can remove each listener; each field is paired with its id by the lookup
   * that fills it below, not by its name, so read the lookup before touching a field.
   */
  private View view2131690065;
  private View view2131690066;
  private View view2131690067;
  private View view2131690068;
  private View view2131690070;
  private View view2131690072;
  private View view2131690091;
  private View view2131690095;
  private View view2131689972;
  private View view2131690074;
  private View view2131690089;
  private View view2131690097;
  private View view2131690076;
  private View view2131690080;
  private View view2131690082;
  private View view2131690084;
  private View view2131690078;
  private View view2131690086;
  private View view2131689685;
  private View view2131690093;

  @UiThread
  public HomePageFragment4_ViewBinding(final HomePageFragment4 target, View source) {
    this.target = target;

    // iv_userimage must be a CircleImageView in the layout; a plain ImageView with that id fails
    // the type check here.
    target.iv_userimage = Utils.findRequiredViewAsType(source, R.id.iv_userimage, "field 'iv_userimage'", CircleImageView.class);
    target.iv_message = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'iv_message'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_order1 = Utils.findRequiredViewAsType(source, R.id.tv_order1, "field 'tv_order1'", TextView.class);
    target.tv_order2 = Utils.findRequiredViewAsType(source, R.id.tv_order2, "field 'tv_order2'", TextView.class);
    target.tv_order3 = Utils.findRequiredViewAsType(source, R.id.tv_order3, "field 'tv_order3'", TextView.class);
    target.tv_order4 = Utils.findRequiredViewAsType(source, R.id.tv_order4, "field 'tv_order4'", TextView.class);
    // A single debounced listener is shared by all twenty views; onClick receives the tapped view
    // and must branch on its id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The four order labels are bound twice, as typed fields above and here as click targets, so
    // tv_order1 and view2131690065 refer to the same view.
    view2131690065 = Utils.findRequiredView(source, R.id.tv_order1, "method 'onClick'");
    view2131690065.setOnClickListener(click);
    view2131690066 = Utils.findRequiredView(source, R.id.tv_order2, "method 'onClick'");
    view2131690066.setOnClickListener(click);
    view2131690067 = Utils.findRequiredView(source, R.id.tv_order3, "method 'onClick'");
    view2131690067.setOnClickListener(click);
    view2131690068 = Utils.findRequiredView(source, R.id.tv_order4, "method 'onClick'");
    view2131690068.setOnClickListener(click);
    view2131690070 = Utils.findRequiredView(source, R.id.rl_user, "method 'onClick'");
    view2131690070.setOnClickListener(click);
    view2131690072 = Utils.findRequiredView(source, R.id.rl_changepass, "method 'onClick'");
    view2131690072.setOnClickListener(click);
    view2131690091 = Utils.findRequiredView(source, R.id.rl_help, "method 'onClick'");
    view2131690091.setOnClickListener(click);
    view2131690095 = Utils.findRequiredView(source, R.id.rl_clear, "method 'onClick'");
    view2131690095.setOnClickListener(click);
    // iv_message likewise serves as both a field and a click target.
    view2131689972 = Utils.findRequiredView(source, R.id.iv_message, "method 'onClick'");
    view2131689972.setOnClickListener(click);
    view2131690074 = Utils.findRequiredView(source, R.id.rl_admin, "method 'onClick'");
    view2131690074.setOnClickListener(click);
    view2131690089 = Utils.findRequiredView(source, R.id.rl_message, "method 'onClick'");
    view2131690089.setOnClickListener(click);
    view2131690097 = Utils.findRequiredView(source, R.id.rl_update, "method 'onClick'");
    view2131690097.setOnClickListener(click);
    view2131690076 = Utils.findRequiredView(source, R.id.rl_platform, "method 'onClick'");
    view2131690076.setOnClickListener(click);
    view2131690080 = Utils.findRequiredView(source, R.id.rl_myrelease, "method 'onClick'");
    view2131690080.setOnClickListener(click);
    view2131690082 = Utils.findRequiredView(source, R.id.rl_sell, "method 'onClick'");
    view2131690082.setOnClickListener(click);
    view2131690084 = Utils.findRequiredView(source, R.id.rl_buy, "method 'onClick'");
    view2131690084.setOnClickListener(click);
    view2131690078 = Utils.findRequiredView(source, R.id.rl_wallet, "method 'onClick'");
    view2131690078.setOnClickListener(click);
    view2131690086 = Utils.findRequiredView(source, R.id.rl_refover, "method 'onClick'");
    view2131690086.setOnClickListener(click);
    // tv_down is looked up in this fragment's root; it is a click target only and has no field on
    // the fragment.
    view2131689685 = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    view2131689685.setOnClickListener(click);
    view2131690093 = Utils.findRequiredView(source, R.id.rl_serviceagreement, "method 'onClick'");
    view2131690093.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment4 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs after unbind must
    // check them before use.
    target.iv_userimage = null;
    target.iv_message = null;
    target.tv_username = null;
    target.tv_content = null;
    target.tv_order1 = null;
    target.tv_order2 = null;
    target.tv_order3 = null;
    target.tv_order4 = null;
    // Every view that got a listener in the constructor must lose it here, since each listener
    // holds the fragment through the captured target; adding a click target means adding a field,
    // a lookup and a removal line.
    view2131690065.setOnClickListener(null);
    view2131690066.setOnClickListener(null);
    view2131690067.setOnClickListener(null);
    view2131690068.setOnClickListener(null);
    view2131690070.setOnClickListener(null);
    view2131690072.setOnClickListener(null);
    view2131690091.setOnClickListener(null);
    view2131690095.setOnClickListener(null);
    view2131689972.setOnClickListener(null);
    view2131690074.setOnClickListener(null);
    view2131690089.setOnClickListener(null);
    view2131690097.setOnClickListener(null);
    view2131690076.setOnClickListener(null);
    view2131690080.setOnClickListener(null);
    view2131690082.setOnClickListener(null);
    view2131690084.setOnClickListener(null);
    view2131690078.setOnClickListener(null);
    view2131690086.setOnClickListener(null);
    view2131689685.setOnClickListener(null);
    view2131690093.setOnClickListener(null);
    // Dropping the view references lets the views be collected even while this binding object is
    // still held.
    view2131690065 = null;
    view2131690066 = null;
    view2131690067 = null;
    view2131690068 = null;
    view2131690070 = null;
    view2131690072 = null;
    view2131690091 = null;
    view2131690095 = null;
    view2131689972 = null;
    view2131690074 = null;
    view2131690089 = null;
    view2131690097 = null;
    view2131690076 = null;
    view2131690080 = null;
    view2131690082 = null;
    view2131690084 = null;
    view2131690078 = null;
    view2131690086 = null;
    view2131689685 = null;
    view2131690093 = null;
  }
}

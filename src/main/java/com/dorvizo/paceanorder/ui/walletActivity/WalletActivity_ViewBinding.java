/*
 * Connects WalletActivity's fields and click handling to the views of its layout. The two-argument
 * constructor looks up eight views by id into the activity's fields. It then attaches one shared
 * click listener to five views, and every tap goes to target.onClick with the tapped view. The
 * one-argument constructor searches the activity's decor view. unbind undoes all of this and may
 * run only once.
 */
package com.dorvizo.paceanorder.ui.walletActivity;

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
 * Butter Knife binding for WalletActivity, written by hand in the shape of the generated code.
 */
public class WalletActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private WalletActivity target;

  /**
   * Kept so that unbind can remove the listeners. iv_bank, tv_type and tv_title_text_right are
   * also activity fields, so each of them is looked up twice.
   */
  private View view_iv_title_back;
  private View view_iv_time;
  private View view_iv_bank;
  private View view_tv_type;
  private View view_tv_title_text_right;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // The decor view is the root of the whole window. This only finds the views once the layout
    // has been set, which is why MVPBaseActivity binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    // Butter Knife fails with an error naming the quoted field if the id is missing from the
    // layout or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.tv_title_text_right = Utils.findRequiredViewAsType(source, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    target.rv_home_page = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rv_home_page'", RecyclerView.class);
    target.shapname = Utils.findRequiredViewAsType(source, R.id.shapname, "field 'shapname'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.iv_bank = Utils.findRequiredViewAsType(source, R.id.iv_bank, "field 'iv_bank'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    // One debouncing listener serves all five views. It drops a tap that follows another too
    // quickly, so a double tap does not run onClick twice.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view itself, which is the only clue to which of the five
        // views was tapped.
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_iv_time = Utils.findRequiredView(source, R.id.iv_time, "method 'onClick'");
    view_iv_time.setOnClickListener(click);
    view_iv_bank = Utils.findRequiredView(source, R.id.iv_bank, "method 'onClick'");
    view_iv_bank.setOnClickListener(click);
    view_tv_type = Utils.findRequiredView(source, R.id.tv_type, "method 'onClick'");
    view_tv_type.setOnClickListener(click);
    view_tv_title_text_right = Utils.findRequiredView(source, R.id.tv_title_text_right, "method 'onClick'");
    view_tv_title_text_right.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind lands here and throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field and view cleanup, so the binding counts as spent from this point.
    this.target = null;

    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.rv_home_page = null;
    target.shapname = null;
    target.tv_type = null;
    target.iv_bank = null;
    target.tv_price = null;
    target.tv_line = null;
    // Listeners are removed so the views no longer call into the activity once it is unbound.
    view_iv_title_back.setOnClickListener(null);
    view_iv_time.setOnClickListener(null);
    view_iv_bank.setOnClickListener(null);
    view_tv_type.setOnClickListener(null);
    view_tv_title_text_right.setOnClickListener(null);
    view_iv_title_back = null;
    view_iv_time = null;
    view_iv_bank = null;
    view_tv_type = null;
    view_tv_title_text_right = null;
  }
}

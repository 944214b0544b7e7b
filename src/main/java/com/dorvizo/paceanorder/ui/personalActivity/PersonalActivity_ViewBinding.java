/*
 * Finds PersonalActivity's title, avatar, avatar row and the name, sex, phone, hospital,
 * department and post texts by id and stores them in the activity's fields. It routes taps on the
 * back arrow, the change-phone row and the avatar row to the activity's onClick through one
 * debouncing listener. The constructor needs the layout already set. unbind clears every field and
 * listener it set, and throws on a second call.
 */
package com.dorvizo.paceanorder.ui.personalActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.widget.CircleImageView;

/**
 * Butter Knife binding for PersonalActivity, written by hand in the shape of the generated code.
 */
public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners.
   */
  private View view_iv_title_back;
  private View view_rl_changephone;
  private View view_rl_image;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // The decor view is the root, so the lookup covers the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(final PersonalActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    // The view is cast as the project's CircleImageView, so the layout must use that class for
    // iv_image.
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", CircleImageView.class);
    target.rl_image = Utils.findRequiredViewAsType(source, R.id.rl_image, "field 'rl_image'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_hos = Utils.findRequiredViewAsType(source, R.id.tv_hos, "field 'tv_hos'", TextView.class);
    target.tv_dep = Utils.findRequiredViewAsType(source, R.id.tv_dep, "field 'tv_dep'", TextView.class);
    target.tv_post = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tv_post'", TextView.class);
    // One debouncing listener for all three views drops a quick repeat tap; onClick tells the
    // views apart by p0's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    // rl_changephone is only clickable; the activity has no field for it.
    view_rl_changephone = Utils.findRequiredView(source, R.id.rl_changephone, "method 'onClick'");
    view_rl_changephone.setOnClickListener(click);
    // This is the same view as the rl_image field, kept separately so its listener can still be
    // removed after that field is nulled.
    view_rl_image = Utils.findRequiredView(source, R.id.rl_image, "method 'onClick'");
    view_rl_image.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first, so a second call throws at the guard.
    this.target = null;

    target.tvTitle = null;
    target.iv_image = null;
    target.rl_image = null;
    target.tv_name = null;
    target.tv_sex = null;
    target.tv_phone = null;
    target.tv_hos = null;
    target.tv_dep = null;
    target.tv_post = null;
    // Listeners come off before the references are dropped, so the views no longer hold the
    // activity.
    view_iv_title_back.setOnClickListener(null);
    view_rl_changephone.setOnClickListener(null);
    view_rl_image.setOnClickListener(null);
    view_iv_title_back = null;
    view_rl_changephone = null;
    view_rl_image = null;
  }
}

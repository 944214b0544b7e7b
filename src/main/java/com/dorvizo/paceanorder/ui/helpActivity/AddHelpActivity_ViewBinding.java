/*
 * Binds the feedback-entry screen: the title, the title's settings image and the content input are
 * stored on the activity. Taps on back, on the view leading to the feedback list and on the send
 * view all go to the activity's onClick. The binding is valid from this constructor until one call
 * to unbind, which clears both the fields and the listeners.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.dorvizo.paceanorder.R;

/**
 * Butter Knife binding for AddHelpActivity, written by hand in the shape of the generated code.
 */
public class AddHelpActivity_ViewBinding implements Unbinder {
  private AddHelpActivity target;

  /**
   * Held only so unbind can reach these click views; none of them has a field on the activity.
   */
  private View view_iv_title_back;
  private View view_tv_helplist;
  private View view_tv_send;

  @UiThread
  public AddHelpActivity_ViewBinding(AddHelpActivity target) {
    // Searches the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddHelpActivity_ViewBinding(final AddHelpActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.iv_title_setting = Utils.findRequiredViewAsType(source, R.id.iv_title_setting, "field 'iv_title_setting'", ImageView.class);
    // Throws IllegalStateException at bind time if et_content is missing or is not an EditText.
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    // A single debounced listener for three views; a second tap before the main thread re-enables
    // clicks is dropped, so a double tap on send reaches onClick once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    view_iv_title_back = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    view_iv_title_back.setOnClickListener(click);
    view_tv_helplist = Utils.findRequiredView(source, R.id.tv_helplist, "method 'onClick'");
    view_tv_helplist.setOnClickListener(click);
    view_tv_send = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    view_tv_send.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddHelpActivity target = this.target;
    // A second unbind throws instead of repeating the teardown.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.iv_title_setting = null;
    target.et_content = null;
    // The listener keeps the activity reachable, so it is removed from each view before the
    // references are dropped.
    view_iv_title_back.setOnClickListener(null);
    view_tv_helplist.setOnClickListener(null);
    view_tv_send.setOnClickListener(null);
    view_iv_title_back = null;
    view_tv_helplist = null;
    view_tv_send = null;
  }
}

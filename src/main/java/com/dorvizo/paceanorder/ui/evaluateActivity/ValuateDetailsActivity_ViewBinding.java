/*
 * Binds the views of a ValuateDetailsActivity's layout to its fields and routes taps on the title
 * bar's back and right-hand views to the activity's onClick. The constructor looks up every view
 * once and keeps the two clickable ones in fields so that unbind can later detach their listeners.
 * Unbind may run only once, and afterwards the activity's view fields are null again.
 */
package com.dorvizo.paceanorder.ui.evaluateActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class ValuateDetailsActivity_ViewBinding implements Unbinder {
  private ValuateDetailsActivity target;

  private View view2131690150;

  private View view2131690146;

  @UiThread
  public ValuateDetailsActivity_ViewBinding(ValuateDetailsActivity target) {
    // This form is for an activity: it searches from the window's decor view, so the content
    // layout must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValuateDetailsActivity_ViewBinding(final ValuateDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another class stops binding with an
    // exception instead of leaving the field null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.ratingbar_taichanpin = Utils.findRequiredViewAsType(source, R.id.ratingbar_taichanpin, "field 'ratingbar_taichanpin'", RatingBar.class);
    target.ratingbar_haocai = Utils.findRequiredViewAsType(source, R.id.ratingbar_haocai, "field 'ratingbar_haocai'", RatingBar.class);
    target.ratingbar_taidu3 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu3, "field 'ratingbar_taidu3'", RatingBar.class);
    target.ratingbar_taidu4 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu4, "field 'ratingbar_taidu4'", RatingBar.class);
    target.ratingbar_jishu = Utils.findRequiredViewAsType(source, R.id.ratingbar_jishu, "field 'ratingbar_jishu'", RatingBar.class);
    target.ratingbar_taidu6 = Utils.findRequiredViewAsType(source, R.id.ratingbar_taidu6, "field 'ratingbar_taidu6'", RatingBar.class);
    target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
    target.tv_nums = Utils.findRequiredViewAsType(source, R.id.tv_nums, "field 'tv_nums'", TextView.class);
    // The right-hand title view is both a field and a click target, so it is found once as a plain
    // View and then cast, and the same reference gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131690150 = view;
    // The debouncing listener lets one tap through and ignores further taps until the main thread
    // has moved on, so a fast double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view has no field on the activity and is kept only here, so that its listener can
    // be removed in unbind.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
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
    ValuateDetailsActivity target = this.target;
    // A second unbind fails at once instead of clearing fields on an activity that may have been
    // bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ratingbar_taichanpin = null;
    target.ratingbar_haocai = null;
    target.ratingbar_taidu3 = null;
    target.ratingbar_taidu4 = null;
    target.ratingbar_jishu = null;
    target.ratingbar_taidu6 = null;
    target.et_content = null;
    target.tv_nums = null;
    target.tv_title_text_right = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which in turn
    // hold the activity.
    view2131690150.setOnClickListener(null);
    view2131690150 = null;
    view2131690146.setOnClickListener(null);
    view2131690146 = null;
  }
}

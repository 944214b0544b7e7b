/*
 * Connects OtherOrderActivity's annotated fields and click handler to its layout views through
 * ButterKnife. The constructor looks up each view by id and assigns it to the activity. It routes
 * the four clickable views to onClick and keeps them in fields. unbind later uses those fields to
 * clear the activity references and detach the listeners.
 */
package com.dorvizo.paceanorder.ui.otherorderAcitivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

import org.angmarch.views.NiceSpinner;

public class OtherOrderActivity_ViewBinding implements Unbinder {
  private OtherOrderActivity target;

  private View shounameView;
  private View backView;
  private View beiView;
  private View downView;

  @UiThread
  public OtherOrderActivity_ViewBinding(OtherOrderActivity target) {
    // Binds against the window's decor view, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherOrderActivity_ViewBinding(final OtherOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", EditText.class);
    // tv_shouname is both a bound field and a click source, so it is found once and then cast, and
    // the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_shouname, "field 'tv_shouname' and method 'onClick'");
    target.tv_shouname = Utils.castView(view, R.id.tv_shouname, "field 'tv_shouname'", TextView.class);
    shounameView = view;
    // DebouncingOnClickListener drops a click that arrives while one is still being handled, which
    // keeps a double tap from submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_sphone = Utils.findRequiredViewAsType(source, R.id.tv_sphone, "field 'tv_sphone'", EditText.class);
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    target.nice_spinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'nice_spinner'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bei, "method 'onClick'");
    beiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_down, "method 'onClick'");
    downView = view;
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
    OtherOrderActivity target = this.target;
    // A second unbind fails fast, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.et_beizhu = null;
    target.tv_patname = null;
    target.tv_shouname = null;
    target.tv_sphone = null;
    target.nice_spinner1 = null;
    target.nice_spinner = null;

    // Listeners are detached so the views no longer hold the activity through the anonymous
    // listeners.
    shounameView.setOnClickListener(null);
    shounameView = null;
    backView.setOnClickListener(null);
    backView = null;
    beiView.setOnClickListener(null);
    beiView = null;
    downView.setOnClickListener(null);
    downView = null;
  }
}

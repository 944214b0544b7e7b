/*
 * Binds PlaceOrderActivity's view fields to the views with matching ids under a root view, and
 * sends clicks on seven of those views to the activity's single onClick method. The constructor
 * looks up every id through ButterKnife's Utils helpers, which throw when a required view is
 * missing or has another type, so the layout and these fields must agree. The views that carry
 * listeners are also kept in private fields so unbind can detach them. unbind reverses the binding
 * and may run only once per instance.
 */
package com.dorvizo.paceanorder.ui.placeorderActivity;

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

public class PlaceOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private PlaceOrderActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can remove each listener; patnameView is
   * the same view as target.tv_patname.
   */
  private View patnameView;
  private View backView;
  private View beiView;
  private View yizhuView;
  private View huitimeView;
  private View sendView;
  private View operationTimeView;

  @UiThread
  public PlaceOrderActivity_ViewBinding(PlaceOrderActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOrderActivity_ViewBinding(final PlaceOrderActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs a listener, since those are found as plain View
    // before any cast.
    View view;
    // The quoted description only appears in the exception message when the id is absent or the
    // view is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.nice_spinner = Utils.findRequiredViewAsType(source, R.id.nice_spinner, "field 'nice_spinner'", NiceSpinner.class);
    target.nice_spinner1 = Utils.findRequiredViewAsType(source, R.id.nice_spinner1, "field 'nice_spinner1'", NiceSpinner.class);
    target.nice_spinner_shoutype = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype, "field 'nice_spinner_shoutype'", NiceSpinner.class);
    target.nice_spinner_shoutype_sex = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoutype_sex, "field 'nice_spinner_shoutype_sex'", NiceSpinner.class);
    target.nice_spinner_mazui = Utils.findRequiredViewAsType(source, R.id.nice_spinner_mazui, "field 'nice_spinner_mazui'", NiceSpinner.class);
    target.nice_spinnerfuwu = Utils.findRequiredViewAsType(source, R.id.nice_spinnerfuwu, "field 'nice_spinnerfuwu'", NiceSpinner.class);
    target.et_beizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'et_beizhu'", EditText.class);
    target.et_yizhu = Utils.findRequiredViewAsType(source, R.id.et_yizhu, "field 'et_yizhu'", EditText.class);
    target.tv_huitime = Utils.findRequiredViewAsType(source, R.id.tv_huitime, "field 'tv_huitime'", TextView.class);
    target.tv_hosname = Utils.findRequiredViewAsType(source, R.id.tv_hosname, "field 'tv_hosname'", TextView.class);
    target.tv_docname = Utils.findRequiredViewAsType(source, R.id.tv_docname, "field 'tv_docname'", TextView.class);
    target.tv_depname = Utils.findRequiredViewAsType(source, R.id.tv_depname, "field 'tv_depname'", TextView.class);
    target.tv_postname = Utils.findRequiredViewAsType(source, R.id.tv_postname, "field 'tv_postname'", TextView.class);
    // tv_patname is both a field and a click source, so it is found once as a View, then cast for
    // the field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_patname, "field 'tv_patname' and method 'onClick'");
    target.tv_patname = Utils.castView(view, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    patnameView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids are bound as EditText, so the layout must place an EditText or a subclass at each
    // one, or the cast check throws.
    target.tv_postnum = Utils.findRequiredViewAsType(source, R.id.tv_postnum, "field 'tv_postnum'", EditText.class);
    target.tv_docnum = Utils.findRequiredViewAsType(source, R.id.tv_docnum, "field 'tv_docnum'", EditText.class);
    target.tv_idnum = Utils.findRequiredViewAsType(source, R.id.tv_idnum, "field 'tv_idnum'", EditText.class);
    target.tv_chuangnum = Utils.findRequiredViewAsType(source, R.id.tv_chuangnum, "field 'tv_chuangnum'", EditText.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", EditText.class);
    target.tv_doctime = Utils.findRequiredViewAsType(source, R.id.tv_doctime, "field 'tv_doctime'", TextView.class);
    target.tv_shouname = Utils.findRequiredViewAsType(source, R.id.tv_shouname, "field 'tv_shouname'", EditText.class);
    target.tv_qie = Utils.findRequiredViewAsType(source, R.id.tv_qie, "field 'tv_qie'", EditText.class);
    target.tv_zhen = Utils.findRequiredViewAsType(source, R.id.tv_zhen, "field 'tv_zhen'", EditText.class);
    target.tv_shu = Utils.findRequiredViewAsType(source, R.id.tv_shu, "field 'tv_shu'", EditText.class);
    target.tv_zhu1 = Utils.findRequiredViewAsType(source, R.id.tv_zhu1, "field 'tv_zhu1'", EditText.class);
    target.tv_zhu2 = Utils.findRequiredViewAsType(source, R.id.tv_zhu2, "field 'tv_zhu2'", EditText.class);
    target.tv_zhu3 = Utils.findRequiredViewAsType(source, R.id.tv_zhu3, "field 'tv_zhu3'", EditText.class);
    // The back button has no field on the activity; backView is its only reference, kept for
    // unbind.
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
    view = Utils.findRequiredView(source, R.id.tv_yizhu, "method 'onClick'");
    yizhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like the other six listeners, this one calls the same target.onClick, which must tell the
    // views apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.rl_huitime, "method 'onClick'");
    huitimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_operation_time, "method 'onClick'");
    operationTimeView = view;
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
    // Reads the target into a local and clears the field before any other work, so a repeated
    // unbind fails fast with IllegalStateException.
    PlaceOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so it stops holding the
    // old view tree.
    target.tvTitle = null;
    target.nice_spinner = null;
    target.nice_spinner1 = null;
    target.nice_spinner_shoutype = null;
    target.nice_spinner_shoutype_sex = null;
    target.nice_spinner_mazui = null;
    target.nice_spinnerfuwu = null;
    target.et_beizhu = null;
    target.et_yizhu = null;
    target.tv_huitime = null;
    target.tv_hosname = null;
    target.tv_docname = null;
    target.tv_depname = null;
    target.tv_postname = null;
    target.tv_patname = null;
    target.tv_postnum = null;
    target.tv_docnum = null;
    target.tv_idnum = null;
    target.tv_chuangnum = null;
    target.tv_phone = null;
    target.tv_doctime = null;
    target.tv_shouname = null;
    target.tv_qie = null;
    target.tv_zhen = null;
    target.tv_shu = null;
    target.tv_zhu1 = null;
    target.tv_zhu2 = null;
    target.tv_zhu3 = null;

    // Each anonymous listener captures the final target parameter, so removing the listeners stops
    // the views from keeping the activity alive.
    patnameView.setOnClickListener(null);
    patnameView = null;
    backView.setOnClickListener(null);
    backView = null;
    beiView.setOnClickListener(null);
    beiView = null;
    yizhuView.setOnClickListener(null);
    yizhuView = null;
    huitimeView.setOnClickListener(null);
    huitimeView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    operationTimeView.setOnClickListener(null);
    operationTimeView = null;
  }
}

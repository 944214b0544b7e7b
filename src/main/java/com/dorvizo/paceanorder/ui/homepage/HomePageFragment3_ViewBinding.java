/*
 * Finds the views of HomePageFragment3 inside a given root view, stores them in the fragment's
 * fields, and sends taps on the start-time, end-time and content images to the fragment's onClick;
 * unbind later reverses all of it. There is no one-argument form, so the caller must pass the
 * already inflated root, and every lookup is required, so a missing id fails at once. Each
 * instance binds one fragment once, and unbind may be called only once.
 */
package com.dorvizo.paceanorder.ui.homepage;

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
 * Butter Knife binding for HomePageFragment3, written by hand in the shape of the generated code.
 */
public class HomePageFragment3_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind, so a second unbind finds null and throws.
   */
  private HomePageFragment3 target;

  /**
   * Kept only so unbind can detach the listener from these three views.
   */
  private View view_iv_starttime;
  private View view_iv_endtime;
  private View view_iv_content;

  @UiThread
  public HomePageFragment3_ViewBinding(final HomePageFragment3 target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from source or the view is not of the given
    // class; the quoted text names the field in that error.
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
    target.iv_starttime = Utils.findRequiredViewAsType(source, R.id.iv_starttime, "field 'iv_starttime'", ImageView.class);
    target.iv_endtime = Utils.findRequiredViewAsType(source, R.id.iv_endtime, "field 'iv_endtime'", ImageView.class);
    target.iv_content = Utils.findRequiredViewAsType(source, R.id.iv_content, "field 'iv_content'", ImageView.class);
    target.tv_starttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tv_starttime'", TextView.class);
    target.tv_endtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tv_endtime'", TextView.class);
    // One debounced listener serves all three images, so the fragment's onClick must tell them
    // apart by the view's id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // The same id is looked up a second time, untyped, for the listener; it yields the view
    // already stored in iv_starttime.
    view_iv_starttime = Utils.findRequiredView(source, R.id.iv_starttime, "method 'onClick'");
    view_iv_starttime.setOnClickListener(click);
    view_iv_endtime = Utils.findRequiredView(source, R.id.iv_endtime, "method 'onClick'");
    view_iv_endtime.setOnClickListener(click);
    view_iv_content = Utils.findRequiredView(source, R.id.iv_content, "method 'onClick'");
    view_iv_content.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_back = null;
    target.tvTitle = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;
    target.iv_starttime = null;
    target.iv_endtime = null;
    target.iv_content = null;
    target.tv_starttime = null;
    target.tv_endtime = null;
    // Removing the listeners matters because each holds the fragment through the captured target,
    // so a view that outlives the fragment would keep it reachable.
    view_iv_starttime.setOnClickListener(null);
    view_iv_endtime.setOnClickListener(null);
    view_iv_content.setOnClickListener(null);
    view_iv_starttime = null;
    view_iv_endtime = null;
    view_iv_content = null;
  }
}

/*
 * Fills the view fields of an OrderDetailsListAdapter.OrderListViewHolder from an inflated row and
 * clears them again. ButterKnife.bind in the holder's constructor runs this binder. The
 * constructor looks up each required view by resource id and casts it to the field's declared
 * type. If a view is missing or has another type, it throws an exception naming that field. unbind
 * nulls the same fields and works once only, because it drops the target reference first.
 */
package com.dorvizo.paceanorder.ui.orderdetailsActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

/**
 * Both methods touch the same seventeen fields, so a view added to the holder needs a lookup line
 * here and a matching null line in unbind.
 */
public class OrderDetailsListAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields are written. It is null after unbind, and that null is what
   * marks the binder as spent.
   */
  private OrderDetailsListAdapter.OrderListViewHolder target;

  /**
   * Each lookup searches the tree under source, the row's root view. The quoted field text appears
   * in the error message when an id cannot be resolved.
   */
  @UiThread
  public OrderDetailsListAdapter$OrderListViewHolder_ViewBinding(
      OrderDetailsListAdapter.OrderListViewHolder target, View source) {
    this.target = target;

    target.tv_name2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tv_name2'", TextView.class);
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", TextView.class);
    target.tv_patid = Utils.findRequiredViewAsType(source, R.id.tv_patid, "field 'tv_patid'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_server = Utils.findRequiredViewAsType(source, R.id.tv_server, "field 'tv_server'", TextView.class);
    target.tv_pinpai = Utils.findRequiredViewAsType(source, R.id.tv_pinpai, "field 'tv_pinpai'", TextView.class);
    target.tv_shopline = Utils.findRequiredViewAsType(source, R.id.tv_shopline, "field 'tv_shopline'", TextView.class);
    target.tv_haocai = Utils.findRequiredViewAsType(source, R.id.tv_haocai, "field 'tv_haocai'", TextView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.rl_wancheng = Utils.findRequiredViewAsType(source, R.id.rl_wancheng, "field 'rl_wancheng'", RelativeLayout.class);
    target.tv_right1 = Utils.findRequiredViewAsType(source, R.id.tv_right1, "field 'tv_right1'", TextView.class);
    target.rl_quxiao = Utils.findRequiredViewAsType(source, R.id.rl_quxiao, "field 'rl_quxiao'", RelativeLayout.class);
    target.tv_right2 = Utils.findRequiredViewAsType(source, R.id.tv_right2, "field 'tv_right2'", TextView.class);
    target.rl_logistics = Utils.findRequiredViewAsType(source, R.id.rl_logistics, "field 'rl_logistics'", RelativeLayout.class);
    target.tv_right3 = Utils.findRequiredViewAsType(source, R.id.tv_right3, "field 'tv_right3'", TextView.class);
    target.tv_gongju = Utils.findRequiredViewAsType(source, R.id.tv_gongju, "field 'tv_gongju'", TextView.class);
    // ll_name is the header container that the adapter shows or hides, depending on the order
    // type.
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
  }

  /**
   * Subclasses that override this must call through to it, as the annotation requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsListAdapter.OrderListViewHolder target = this.target;
    // A second call ends here with an exception. The target is copied to a local first, so the
    // field can be cleared before the view references are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name2 = null;
    target.tv_patname = null;
    target.tv_patid = null;
    target.tv_time = null;
    target.tv_server = null;
    target.tv_pinpai = null;
    target.tv_shopline = null;
    target.tv_haocai = null;
    target.tv_num = null;
    target.rl_wancheng = null;
    target.tv_right1 = null;
    target.rl_quxiao = null;
    target.tv_right2 = null;
    target.rl_logistics = null;
    target.tv_right3 = null;
    target.tv_gongju = null;
    target.ll_name = null;
  }
}

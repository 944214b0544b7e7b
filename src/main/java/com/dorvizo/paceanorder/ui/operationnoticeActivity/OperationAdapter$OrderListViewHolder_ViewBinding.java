/*
 * Binds and unbinds the views of an OperationAdapter row holder. The constructor looks up fourteen
 * views by id inside the row view and stores each in the matching holder field. unbind sets the
 * same fields back to null and drops the holder, so it may run only once, after binding.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;

public class OperationAdapter$OrderListViewHolder_ViewBinding implements Unbinder {
  private OperationAdapter.OrderListViewHolder target;

  @UiThread
  public OperationAdapter$OrderListViewHolder_ViewBinding(OperationAdapter.OrderListViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view is not of the
    // given class; the quoted field name is used in that error message.
    target.iv_delete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    target.nice_spinner_shouma = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouma, "field 'nice_spinner_shouma'", TextView.class);
    target.nice_spinner_shoupin = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shoupin, "field 'nice_spinner_shoupin'", TextView.class);
    target.nice_spinner_shouchan = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouchan, "field 'nice_spinner_shouchan'", TextView.class);
    target.nice_spinner_shougong = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shougong, "field 'nice_spinner_shougong'", TextView.class);
    target.nice_spinner_shouhao = Utils.findRequiredViewAsType(source, R.id.nice_spinner_shouhao, "field 'nice_spinner_shouhao'", TextView.class);
    // tv_patname is looked up as an EditText, matching the holder field, so the row layout must
    // hold an editable view under that id.
    target.tv_patname = Utils.findRequiredViewAsType(source, R.id.tv_patname, "field 'tv_patname'", EditText.class);
    target.rl_dele = Utils.findRequiredViewAsType(source, R.id.rl_dele, "field 'rl_dele'", RelativeLayout.class);
    target.tv_enum = Utils.findRequiredViewAsType(source, R.id.tv_enum, "field 'tv_enum'", TextView.class);
    target.nice_spinner_goods = Utils.findRequiredViewAsType(source, R.id.nice_spinner_goods, "field 'nice_spinner_goods'", TextView.class);
    target.rl_num = Utils.findRequiredViewAsType(source, R.id.rl_num, "field 'rl_num'", RelativeLayout.class);
    target.rl_goods = Utils.findRequiredViewAsType(source, R.id.rl_goods, "field 'rl_goods'", RelativeLayout.class);
    target.rl_gong = Utils.findRequiredViewAsType(source, R.id.rl_gong, "field 'rl_gong'", RelativeLayout.class);
    target.rl_hao = Utils.findRequiredViewAsType(source, R.id.rl_hao, "field 'rl_hao'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OperationAdapter.OrderListViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is released before its fields are cleared, leaving this binding with no reference
    // to the holder.
    this.target = null;

    target.iv_delete = null;
    target.nice_spinner_shouma = null;
    target.nice_spinner_shoupin = null;
    target.nice_spinner_shouchan = null;
    target.nice_spinner_shougong = null;
    target.nice_spinner_shouhao = null;
    target.tv_patname = null;
    target.rl_dele = null;
    target.tv_enum = null;
    target.nice_spinner_goods = null;
    target.rl_num = null;
    target.rl_goods = null;
    target.rl_gong = null;
    target.rl_hao = null;
  }
}

/*
 * Binds the four views SearchUserActivity marks with @BindView and routes clicks on the back
 * button to its onClick through a debouncing listener. unbind reverses this by clearing the fields
 * and detaching that listener, and a second call throws IllegalStateException.
 */
package com.dorvizo.paceanorder.ui.searchuserActivity;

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

public class SearchUserActivity_ViewBinding implements Unbinder {
  private SearchUserActivity target;

  private View titleBackView;

  @UiThread
  public SearchUserActivity_ViewBinding(SearchUserActivity target) {
    // Uses the window's decor view as the root for finding every bound view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchUserActivity_ViewBinding(final SearchUserActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type, so layout and field types must match.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", TextView.class);
    target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rc_image, "field 'rvHomePage'", RecyclerView.class);
    target.iv_search_clear = Utils.findRequiredViewAsType(source, R.id.iv_search_clear, "field 'iv_search_clear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_title_back, "method 'onClick'");
    // Kept so unbind can detach the click listener it sets here.
    titleBackView = view;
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
    SearchUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind call hit the check above.
    this.target = null;

    target.tvTitle = null;
    target.et_search = null;
    target.rvHomePage = null;
    target.iv_search_clear = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}

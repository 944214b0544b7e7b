/*
 * Connects HomePageWebfFragment3 to its inflated layout. The constructor finds each required view
 * under source, stores it in the fragment's fields, and routes clicks on the back arrow and the
 * right-hand title text to the fragment's onClick. unbind reverses this by nulling the fragment's
 * fields and detaching both listeners, and it can run only once per binding.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.widget.X5WebView;

public class HomePageWebfFragment3_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets this to null so that a second unbind call is detected
   * and rejected.
   */
  private HomePageWebfFragment3 target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners after the
   * fragment's fields have been nulled.
   */
  private View view2131690146;

  private View view2131690150;

  @UiThread
  public HomePageWebfFragment3_ViewBinding(final HomePageWebfFragment3 target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is absent under source, so a layout
    // missing the view fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.iv_title_back, "field 'iv_title_back' and method 'onClick'");
    target.iv_title_back = Utils.castView(view, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    view2131690146 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // dispatching, so a fast double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_text_right, "field 'tv_title_text_right' and method 'onClick'");
    target.tv_title_text_right = Utils.castView(view, R.id.tv_title_text_right, "field 'tv_title_text_right'", TextView.class);
    view2131690150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.x5_webview, "field 'mX5WebView'", X5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageWebfFragment3 target = this.target;
    // Clearing target first is what makes a repeated unbind throw here instead of nulling the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_back = null;
    target.tvTitle = null;
    target.tv_title_text_right = null;
    target.mX5WebView = null;

    view2131690146.setOnClickListener(null);
    view2131690146 = null;
    view2131690150.setOnClickListener(null);
    view2131690150 = null;
  }
}

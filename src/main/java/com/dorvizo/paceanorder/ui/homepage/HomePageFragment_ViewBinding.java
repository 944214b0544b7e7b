/*
 * Connects the HomePageFragment layout to the fragment's fields and sends four clickable views to
 * the fragment's onClick. The constructor finds each required view in source and assigns it. For
 * the four click targets it also keeps the view in a private field and sets a
 * DebouncingOnClickListener that forwards to target.onClick. unbind reverses all of this: it
 * clears the fragment's fields, removes the listeners and drops its own references. It can be
 * called only once.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvizo.paceanorder.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind checks for null to tell whether the bindings
     * were already cleared.
     */
    private HomePageFragment target;

    /**
     * These views are kept only so unbind can remove the click listeners set on them.
     */
    private View ivDownView;
    private View tvOrderView;
    private View tvGongxuView;
    private View btHuoquView;

    @UiThread
    public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // requested type. The quoted text appears in that exception's message.
        target.swipToRefresh = Utils.findRequiredViewAsType(source, R.id.swip_to_refresh, "field 'swipToRefresh'", SmartRefreshLayout.class);
        target.rvHomePage = Utils.findRequiredViewAsType(source, R.id.rv_home_page, "field 'rvHomePage'", RecyclerView.class);
        target.inc_empty = Utils.findRequiredView(source, R.id.inc_empty, "field 'inc_empty'");

        target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);

        target.mBCarousel = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'mBCarousel'", Banner.class);
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextSwitcher.class);
        View view;
        // iv_down is both a field and a click target, so it is found as a plain View first and
        // then cast to TextView for the field.
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'iv_down' and method 'onClick'");
        target.iv_down = Utils.castView(view, R.id.iv_down, "field 'iv_down'", TextView.class);
        ivDownView = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been released, then passes the view on to the fragment's shared onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_order, "field 'tv_order' and method 'onClick'");
        target.tv_order = Utils.castView(view, R.id.tv_order, "field 'tv_order'", TextView.class);
        tvOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tv_daynum = Utils.findRequiredViewAsType(source, R.id.tv_daynum, "field 'tv_daynum'", TextView.class);
        target.tv_daylinenum = Utils.findRequiredViewAsType(source, R.id.tv_daylinenum, "field 'tv_daylinenum'", TextView.class);
        target.tv_daylineprice = Utils.findRequiredViewAsType(source, R.id.tv_daylineprice, "field 'tv_daylineprice'", TextView.class);
        target.tv_yuenum = Utils.findRequiredViewAsType(source, R.id.tv_yuenum, "field 'tv_yuenum'", TextView.class);
        target.tv_yuelinenum = Utils.findRequiredViewAsType(source, R.id.tv_yuelinenum, "field 'tv_yuelinenum'", TextView.class);
        target.tv_yueprice = Utils.findRequiredViewAsType(source, R.id.tv_yueprice, "field 'tv_yueprice'", TextView.class);

        // tv_gongxu and bt_huoqu get click listeners only; no fragment field is assigned for them.
        view = Utils.findRequiredView(source, R.id.tv_gongxu, "method 'onClick'");
        tvGongxuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_huoqu, "method 'onClick'");
        btHuoquView = view;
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
        // The target is copied into a local and the field nulled first, so a second unbind reaches
        // the exception below.
        HomePageFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.swipToRefresh = null;
        target.rvHomePage = null;
        target.inc_empty = null;
        target.iv_title_back = null;
        target.tvTitle = null;
        target.mBCarousel = null;
        target.tv_notice = null;
        target.iv_down = null;
        target.tv_order = null;

        target.tv_daynum = null;
        target.tv_daylinenum = null;
        target.tv_daylineprice = null;
        target.tv_yuenum = null;
        target.tv_yuelinenum = null;
        target.tv_yueprice = null;

        // Removing the listeners means the views no longer hold a reference to the fragment after
        // unbind.
        ivDownView.setOnClickListener(null);
        ivDownView = null;
        tvOrderView.setOnClickListener(null);
        tvOrderView = null;
        tvGongxuView.setOnClickListener(null);
        tvGongxuView = null;
        btHuoquView.setOnClickListener(null);
        btHuoquView = null;

    }
}

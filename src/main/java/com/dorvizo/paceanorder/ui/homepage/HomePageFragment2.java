/*
 * Shows the order management page: a scrollable tab strip above a ViewPager whose pages are seven
 * OrderListFragment instances, each handed its own status code before it is added to the adapter.
 * onSetUpView hides the back arrow, sets the title and then calls setlistener, which builds the
 * pager and links the tabs to it. Once the tab strip exists, a posted task uses reflection on
 * TabLayout's private views to size each tab to its text and add side margins. isLogin lets
 * outside code jump straight to a page by index.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseFragment;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;
import com.dorvizo.paceanorder.network.response.AnnounceMainResponse;
import com.dorvizo.paceanorder.network.response.BannerResponse;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;
import com.dorvizo.paceanorder.network.response.OperationStatisticsResponse;
import com.dorvizo.paceanorder.network.response.UpdateResponse;
import com.dorvizo.paceanorder.ui.orderListHome.OrderListFragment;
import com.dorvizo.paceanorder.widget.DensityUtil;
import com.dorvizo.paceanorder.widget.TabLayoutFragmentPageAdapter;

import java.lang.reflect.Field;

public class HomePageFragment2 extends MVPBaseFragment<HomePageContract.View, HomePagePresenter> implements HomePageContract.View, View.OnClickListener {
    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;

    @BindView(R.id.ic_seach)
    View ic_seach;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;


    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    @BindView(R.id.tl_home)
    TabLayout tl_home;
    /**
     * Pager that holds the order lists; setlistener sets its adapter once, and tl_home mirrors its
     * pages as tabs.
     */
    @BindView(R.id.rv_logestic)
    ViewPager rv_logestic;
    @BindView(R.id.inc_empty)
    View inc_empty ;
    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_orderpage;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        iv_title_back.setVisibility(View.GONE);
        tvTitle.setText("订单管理");

        // Must run after the views are bound, because it uses rv_logestic and tl_home straight
        // away.
        setlistener();

    }

    @Override
    protected void onSetEntry() {

    }


    private void set_eSearch_TextChanged() {

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            // Reacts to the final text, so emptying the field by typing, deleting or setting text
            // hides the clear icon, and any content shows it.
            @Override
            public void afterTextChanged(Editable s) {

                if (s.length() == 0) {

                    iv_search_clear.setVisibility(View.GONE);

                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void setlistener() {
        // Pages are added in tab order, and that order is also the index that isLogin takes: page
        // 0 gets status 8, and pages 1 to 6 get 1, 2, 4, 5, 6 and 7.
        TabLayoutFragmentPageAdapter<OrderListFragment> mAdapetr = new TabLayoutFragmentPageAdapter<>(getChildFragmentManager());

        OrderListFragment homeFragment;
        homeFragment = new OrderListFragment();
        homeFragment.getstatus(8);
        mAdapetr.addFragment("全部", homeFragment);
        // Reusing the variable is harmless because the adapter already holds the first fragment;
        // each page keeps its own instance and status.
        homeFragment = new OrderListFragment();
        homeFragment.getstatus(1);
        mAdapetr.addFragment("未接", homeFragment);
        OrderListFragment fragment2 = new OrderListFragment();
        fragment2.getstatus(2);
        mAdapetr.addFragment("已接", fragment2);
        OrderListFragment los = new OrderListFragment();
        los.getstatus(4);
        mAdapetr.addFragment("配送", los);
        OrderListFragment fragment4 = new OrderListFragment();
        fragment4.getstatus(5);
        mAdapetr.addFragment("收货", fragment4);
        OrderListFragment fragment5 = new OrderListFragment();
        fragment5.getstatus(6);
        mAdapetr.addFragment("消毒", fragment5);
        OrderListFragment fragment6 = new OrderListFragment();
        fragment6.getstatus(7);
        mAdapetr.addFragment("完成", fragment6);

        // The adapter must be in place before setupWithViewPager, because the tabs are built from
        // the pager's pages and their titles.
        rv_logestic.setAdapter(mAdapetr);
        rv_logestic.setCurrentItem(0);
        tl_home.setupWithViewPager(rv_logestic);
        // Scrollable mode lets the seven tabs keep their natural widths and scroll sideways
        // instead of being squeezed to fit the screen.
        tl_home.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Posted to the tab strip's queue so the resize runs after the tab views have been
        // created, when text widths are usually already known.
        tl_home.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tl_home, 10, 10);
            }
        });

    }

    /**
     * Selects the pager page at the given index, and the linked tab follows; 0 is the first tab,
     * and the order matches setlistener.
     */
    public void isLogin(int position) {
        rv_logestic.setCurrentItem(position);

    }


    /**
     * Reaches into TabLayout internals by reflection: it gets the private strip that holds the tab
     * views, then each tab's private TextView, and sets each tab's width from its text plus side
     * margins in dp.
     */
    public void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            // These field names are private to the support-library TabLayout; if a field is
            // absent, NoSuchFieldException is thrown and the catch below prints it.
            tabStrip = tabLayout.getDeclaredField("mTabStrip");

            tabStrip.setAccessible(true);
            LinearLayout ll_tab = null;
            ll_tab = (LinearLayout) tabStrip.get(tabs);

            int left = DensityUtil.dip2px(getActivity(), leftDip);
            int right = DensityUtil.dip2px(getActivity(), rightDip);

            for (int i = 0; i < ll_tab.getChildCount(); i++) {
                View child = ll_tab.getChildAt(i);
                Field mTextView = child.getClass().getDeclaredField("mTextView");
                mTextView.setAccessible(true);

                TextView mTextViewInTabView = (TextView) mTextView.get(child);
                // Padding is cleared so that the width set below is the whole tab: text width plus
                // 40 px.
                child.setPadding(0, 0, 0, 0);

                int width = mTextViewInTabView.getWidth();
                // A zero width means the text has not been laid out yet; measure(0, 0) passes
                // UNSPECIFIED specs, so the measured width is the text's natural width.
                if (width == 0) {
                    mTextViewInTabView.measure(0, 0);
                    width = mTextViewInTabView.getMeasuredWidth();
                }

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) child.getLayoutParams();
                // The extra 40 is raw pixels, not dp, so a 90 px label gives a 130 px tab; only
                // the margins go through dip2px.
                params.width = width + 40;
                params.leftMargin = left;
                params.rightMargin = right;
                child.setLayoutParams(params);
                child.invalidate();
            }

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void getHomePageBanner(BannerResponse response) {

    }

    @Override
    public void getHomePageAnnoun(AnnounceMainResponse response) {

    }

    @Override
    public void getHomePageGoodSuccess(GetIndexGoodsListResponse response) {

    }

    @Override
    public void announceDetail(AnnounceDetailResponse response) {

    }

    @Override
    public void operationStatistics(OperationStatisticsResponse response) {

    }

    @Override
    public void version(UpdateResponse res) {

    }

    @Override
    public void onClick(View v) {

        v.getId();

    }
}

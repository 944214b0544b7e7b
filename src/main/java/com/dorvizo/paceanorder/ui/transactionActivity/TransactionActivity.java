/*
 * Shows goods in a two-column grid paged through the presenter, with pull-to-refresh, load-more, a
 * search box and a category dialog. pageNo, update, category and name are shared state. Refresh,
 * search, category choice and resume reset pageNo to 1 and set update false, so goodsList replaces
 * the list. Load-more increments pageNo and sets update, so results are appended. The title-bar
 * right button opens ReleaseTransactionActivity, and tapping an item opens
 * TransactionDetailActivity with that item.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.GetGoodsClassBean;
import com.dorvizo.paceanorder.network.domain.GoodsListBean;
import com.dorvizo.paceanorder.network.domain.HomePageBean;
import com.dorvizo.paceanorder.network.response.GetGoodsClassResponse;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;
import com.dorvizo.paceanorder.widget.BottomDialog;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城界面
 */
public class TransactionActivity extends MVPBaseActivity<GoodsListContract.View, GoodsListPresenter>
        implements GoodsListContract.View, OnRefreshListener, OnLoadmoreListener, TransactionListAdapter.OnItemViewDoClickListener,
        BottomDialog.OnItemClickLinstener {
    @BindView(R.id.tv_title_text) TextView tvTitle;
    @BindView(R.id.tv_title_text_right) TextView tv_title_text_right;
    @BindView(R.id.rv_home_page) RecyclerView rvHomePage;
    @BindView(R.id.swip_to_refresh) SmartRefreshLayout swipToRefresh;
    @BindView(R.id.inc_empty) View inc_empty;
    @BindView(R.id.ic_seach) View ic_seach;
    @BindView(R.id.et_search) TextView et_search;
    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;

    private TransactionListAdapter orderListAdapter;
    List<HomePageBean> mOrderGoodListItems;
    /**
     * Page number sent to goodsList. update tells goodsList whether to append (true) or replace
     * (false).
     */
    private int pageNo=1;
    private boolean update=false;
    /**
     * Category picked in onItemClick ("0" is 全部), sent by load-more, refresh and the reload on
     * resume.
     */
    private String category="0";
    private String name="";
    private List<GetGoodsClassBean> goodsresponse;
    /**
     * Dialog names with 全部 first, so dialog position p maps to goodsresponse[p-1].
     */
    private ArrayList<String> listname;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_trans;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();

            // 设置状态栏全透明
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The add followed by this clear leaves FLAG_TRANSLUCENT_STATUS off, which
            // setStatusBarColor needs for its colour to show.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // 内容延伸到状态栏下方
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            // 设置状态栏透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        tvTitle.setVisibility(View.GONE);
        ic_seach.setVisibility(View.VISIBLE);
        tv_title_text_right.setText("发布");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new TransactionListAdapter(this);
        rvHomePage.setLayoutManager(new GridLayoutManager(this,2));
        rvHomePage.setHasFixedSize(true);
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    /**
     * Main-thread handler that runs eChanged after text changes; onDestroy drops any run still
     * queued.
     */
    protected Handler businessHandler = new Handler();
    @Override
    protected void onSetEntry() {
        iv_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also fires the watcher, so it runs a search with an empty
                // string.
                et_search.setText("");
            }


        });
        set_eSearch_TextChanged();
    }


    private void set_eSearch_TextChanged() {

        et_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // The clear icon shows only while there is text. Every change, including a clear,
                // posts one eChanged run with no delay.
                if(s.length()==0){
                    iv_search_clear.setVisibility(View.GONE);
                }else{
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
                businessHandler.post(eChanged);
            }
        });

    }

    Runnable eChanged = new Runnable() {

        @Override
        public void run() {
            // The search always queries category "0" and sets the kept category back to it. The
            // search text is kept for load-more and refresh.
            String str = et_search.getText().toString();
            name=str;
            category="0";
            pageNo = 1;
            update=false;
            presenterImpl.goodsList("0",str,String.valueOf(pageNo));
        }


    };

    @Override
    protected void onResume() {
            // Reloads each time the screen returns to the front, such as after the release screen
            // closes. It uses the kept search and category from page 1.
            onRefresh(swipToRefresh);
        super.onResume();
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(),error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(),true);
    }

    @OnClick({R.id.tv_title_text_right,R.id.iv_title_back,R.id.iv_abc})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                startActivity(new Intent(this,ReleaseTransactionActivity.class));
                break;
            case R.id.iv_abc:
                presenterImpl.getGoodsClass();
                break;


        }
    }

    @Override
    protected void onDestroy() {
        // Removing pending callbacks stops a queued search from running after the screen is gone.
        if (businessHandler != null) {
            businessHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Moves to the next page, for example from 1 to 2, and sets update so goodsList appends.
        // The load indicator closes at once rather than when the reply arrives.
        pageNo++;
        update=true;
        presenterImpl.goodsList(category,name,String.valueOf(pageNo));
        swipToRefresh.finishLoadmore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Goes back to page 1 with update false so goodsList replaces the list, keeping the
        // current category and search text.
        pageNo = 1;
        update=false;
        presenterImpl.goodsList(category,name,String.valueOf(pageNo));
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onItemViewClick(int doWhat, GoodsListBean goods, int position) {
        // Only taps on rl_content are handled; they open the detail screen with the tapped bean as
        // the "item" extra.
        switch (doWhat){
            case R.id.rl_content:
                startActivity(new Intent(this,TransactionDetailActivity.class).putExtra("item",goods));
                break;
        }
    }

    @Override
    public void goodsList(GoodsListResponse response) {
        // A non-empty page shows the grid and is appended or swapped in according to update. An
        // empty reply for a first page shows the empty view; an empty load-more page leaves the
        // list as it is.
        if (response.getItemList()!=null && response.getItemList().size()>0){
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if (update){
                orderListAdapter.addList(response.getItemList());
            }else{
                orderListAdapter.onRefresh(response.getItemList());
            }
        }else{
            if (update==false) {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getGoodsClass(GetGoodsClassResponse response) {
        // Puts 全部 before the server names and opens the bottom dialog; the choice arrives in
        // onItemClick(int).
        goodsresponse = response.getData();
        listname = new ArrayList<>();
        listname.add("全部");
        for (int i=0;i<response.getData().size();i++){
            listname.add(response.getData().get(i).getName());
        }

        BottomDialog classDialog = new BottomDialog();
        classDialog.deleteOrder(context, "选择分类", listname);
        classDialog.setOnClickListner(this);
    }

    @Override
    public void addGoods() {

    }

    @Override
    public void onItemClick(int position) {
        pageNo = 1;
        update=false;
        name="";
        if (position==0){
            category="0";
        }else{
            category=goodsresponse.get(position-1).getId();
        }
        presenterImpl.goodsList(category,"",String.valueOf(pageNo));
        swipToRefresh.finishRefresh();
    }
}

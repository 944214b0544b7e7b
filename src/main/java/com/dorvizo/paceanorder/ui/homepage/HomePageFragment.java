/*
 * Shows the home page: an image banner, a rotating one-line announcement, day and month operation
 * statistics, and the order list, each filled by a HomePagePresenter callback. onResume shows
 * loading and requests banner, announcements, statistics and orders; pull-to-refresh repeats all
 * but the statistics. Announcements rotate through a Handler that reposts itself every five
 * seconds and remembers the shown item's id, so tapping the text can fetch its detail and open it
 * in a web view. Banner auto-play follows onStart and onStop, and pending Handler messages are
 * dropped in onDestroy.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewSwitcher;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseFragment;
import com.dorvizo.paceanorder.network.domain.AnnounceMainBean;
import com.dorvizo.paceanorder.network.domain.BannerBean;
import com.dorvizo.paceanorder.network.domain.HomePageBean;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;
import com.dorvizo.paceanorder.network.response.AnnounceMainResponse;
import com.dorvizo.paceanorder.network.response.BannerResponse;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;
import com.dorvizo.paceanorder.network.response.OperationStatisticsResponse;
import com.dorvizo.paceanorder.network.response.UpdateResponse;
import com.dorvizo.paceanorder.ui.operationnoticeActivity.OperationNoticeActivity;
import com.dorvizo.paceanorder.ui.orderdetailsActivity.OrderDetailsActivity;
import com.dorvizo.paceanorder.ui.perfectorderActivity.PerfectorderActivity;
import com.dorvizo.paceanorder.ui.transactionActivity.TransactionActivity;
import com.dorvizo.paceanorder.ui.webviewActivity.WebViewActivity;
import com.dorvizo.paceanorder.widget.EmptyBuilder;
import com.igexin.sdk.PushManager;
import com.lorvorix.utillib.utils.ImageLoadUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own refresh, adapter-item, banner and click listener, so each of those events is
 * handled by a method in this class.
 */
public class HomePageFragment extends MVPBaseFragment<HomePageContract.View, HomePagePresenter>
      implements HomePageContract.View, OnRefreshListener, OrderGoodsAdapter.OnItemViewDoClickListener, OnBannerListener, View.OnClickListener {
    @BindView(R.id.banner_title)  Banner mBCarousel;
    @BindView(R.id.tv_title_text)    TextView tvTitle;
    @BindView(R.id.iv_title_back)  ImageView iv_title_back;
    @BindView(R.id.tv_notice)   TextSwitcher tv_notice;
    @BindView(R.id.rv_home_page)   RecyclerView rvHomePage;
    @BindView(R.id.swip_to_refresh)  SmartRefreshLayout swipToRefresh;
    @BindView(R.id.inc_empty)  View inc_empty;
    @BindView(R.id.iv_down)  TextView iv_down;
    @BindView(R.id.tv_daynum)  TextView tv_daynum;
    @BindView(R.id.tv_daylinenum)  TextView tv_daylinenum;
    @BindView(R.id.tv_daylineprice)  TextView tv_daylineprice;
    @BindView(R.id.tv_yuenum)  TextView tv_yuenum;
    @BindView(R.id.tv_yuelinenum)  TextView tv_yuelinenum;
    @BindView(R.id.tv_yueprice)  TextView tv_yueprice;
    @BindView(R.id.tv_order)  TextView tv_order;
    private View emptyView;
    private OrderGoodsAdapter groupBuyAdapter;
    List<HomePageBean> mOrderGoodListItems;
    private List<BannerBean> bannerlist;
    private ArrayList<String> mCarouselList;
    private List<AnnounceMainBean> mAdvertisements; // 广告信息
    private String anid; // 广告公告id

    private int pageNo = 1;
    private int  mSwitcherCount = 0 ;// 广告滚动次数
    /**
     * Message code for the announcement rotation; it is the only what value mHandler acts on.
     */
    private final int HOME_AD_RESULT = 1;



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing every queued message stops the self-reposting rotation, so no message reaches
        // the views after the fragment is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Handler bound to the thread that creates the fragment; each HOME_AD_RESULT message shows one
     * announcement and schedules the next.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case HOME_AD_RESULT:
                    if (mAdvertisements == null || mAdvertisements.isEmpty()) {
                        break;
                    }
                    // mSwitcherCount modulo the list size picks the item, so the index wraps: with
                    // 3 announcements, counts 0,1,2,3,4 show items 0,1,2,0,1. If that item's title
                    // is empty, nothing is shown and no next message is posted, so rotation halts
                    // until getHomePageAnnoun restarts it.
                    if(!TextUtils.isEmpty(mAdvertisements.get(mSwitcherCount % mAdvertisements.size()).getTitle())) {
                        tv_notice.setText(mAdvertisements.get(mSwitcherCount % mAdvertisements.size()).getTitle());
                        // anid tracks the announcement currently shown, so the switcher's click
                        // listener requests the matching detail.
                        anid = mAdvertisements.get(mSwitcherCount % mAdvertisements.size()).getId();
                        mSwitcherCount++;
                        // Reposting with a 5000 ms delay keeps the rotation going.
                        mHandler.sendEmptyMessageDelayed(HOME_AD_RESULT, 5 * 1000);
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_homepage;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        iv_title_back.setVisibility(View.GONE);
        tvTitle.setText("示例平台");
        // Each banner entry is an image string collected in getHomePageBanner; the loader logs it
        // and passes it to ImageLoadUtil.
        mBCarousel.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object o, ImageView imageView) {
               ImageLoadUtil.ImageLoadConfig defaultConfig = ImageLoadUtil.getDefaultConfig();;
                defaultConfig.setCacheType(2);
                Log.i(TAG, o.toString());
                ImageLoadUtil.loadImage(defaultConfig, imageView, o);
            }
        });
        mBCarousel.setOnBannerListener(this);
        //设置banner样式
        mBCarousel.setBannerStyle(1);
        //设置自动轮播
        mBCarousel.isAutoPlay(true);

        //设置指示器位置（当banner模式中有指示器时）
        mBCarousel.setIndicatorGravity(6);
        //设置轮播动画
        mBCarousel.setBannerAnimation(Transformer.Default);
        //设置轮播时间
        mBCarousel.setDelayTime(3000);
        //开始
        mBCarousel.start();
        initView();
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setEnableLoadMore(false);
        mOrderGoodListItems = new ArrayList<>();

        //加载空页面
        EmptyBuilder emptyBuilder = new EmptyBuilder(getActivity());
        emptyBuilder.setContent("您还没有相关订单",null);
        emptyBuilder.setEmptyImg(R.drawable.order_empty_ico,null);
        emptyView = emptyBuilder.create();
        //设置空页面颜色
        emptyView.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.cl_efefef));
        groupBuyAdapter = new OrderGoodsAdapter(getActivity());
        rvHomePage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHomePage.setAdapter(groupBuyAdapter);
        groupBuyAdapter.setOnItemViewDoClickListener(this);
        // Replaces the plain LinearLayoutManager set just above with one that disables vertical
        // scrolling, so the list itself never scrolls vertically.
        LinearLayoutManager  layoutManager = new LinearLayoutManager(context){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvHomePage.setLayoutManager(layoutManager);

    }
    private void initView(){
        // ViewSwitcher builds its two alternating views from this factory; each gets the same
        // styling and click listener, so taps work whichever view is showing.
        tv_notice.setFactory(new ViewSwitcher.ViewFactory() {
            @Override
            public View makeView() {
                // TextView
                TextView tv = new TextView(getActivity());
                //textview的大小
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dimen_size_5));
                //设置颜色
                tv.setTextColor(getActivity().getResources().getColor(R.color.cl_333333));
                //单行显示
                tv.setSingleLine();
                //超出省略...
                tv.setEllipsize(TextUtils.TruncateAt.END);
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                lp.gravity = Gravity.CENTER_VERTICAL;
                tv.setLayoutParams(lp);
                //点击公告界面跳转界面
                tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                           // anid is null until the first announcement is shown, so earlier taps
                           // do nothing.
                           if(!TextUtils.isEmpty(anid)) {
                               presenterImpl.announceDetail(anid);
                           }
                        }
                    });
                return tv;
            }
        });
        //设置切换动画从下面进入
        tv_notice.setInAnimation(getActivity(), R.anim.enter_bottom);
        //设置切换动画从上面出去
        tv_notice.setOutAnimation(getActivity(), R.anim.leave_top);
    }

    /**
     * 开始轮播
     */
    @Override
    public void onStart() {

        super.onStart();

        // Paired with stopAutoPlay in onStop so the banner only cycles while the fragment is
        // started.
        mBCarousel.startAutoPlay();

    }

    /**
     * 结束轮播 与startAutoPlay一一对应
     */
    @Override
    public void onStop() {

        super.onStop();

        mBCarousel.stopAutoPlay();

    }

    @Override
    protected void onSetEntry() {

    }

    @Override
    public void onResume() {
        // Data is reloaded on every resume, so returning from another screen refreshes everything;
        // StartApp.getCurrentUser() must return a user here.
        showLoading();
        presenterImpl.getHomePageBanner();
        presenterImpl.getHomePageAnnoun();
        presenterImpl.operationStatistics(StartApp.getCurrentUser().userid);
        presenterImpl.getHomePageGood(StartApp.getCurrentUser().getUserid(),StartApp.getCurrentUser().getHospital_id(),StartApp.getCurrentUser().getSessionid());
        super.onResume();
    }

    @Override
    public void getHomePageBanner(BannerResponse response) {
        // bannerlist keeps the raw items, possibly null, while mCarouselList holds only their
        // image strings in the same order, so a banner position indexes both lists alike.
        bannerlist = response.getItemList();
        mCarouselList = new ArrayList<>();
        // A null or empty item list yields an empty image list, which is still handed to the
        // banner.
        if(response.getItemList() != null && response.getItemList().size() > 0){
            for (int i = 0; i< response.getItemList().size();i++) {
                //将轮播图图片地址添加到集合中
                mCarouselList.add(response.getItemList().get(i).getImg());
            }
        }
        //为轮播图加载图片
        mBCarousel.setImages(mCarouselList);
        //开始轮播
        mBCarousel.start();
        //开始自动轮播
        mBCarousel.startAutoPlay();
    }

    @Override
    public void getHomePageAnnoun(AnnounceMainResponse response) {
        mAdvertisements = new ArrayList<>();
        // mAdvertisements may be null or empty after this; the handler's first check then stops
        // rotation.
        mAdvertisements = response.getData();
        if (mHandler != null) {
            // Clearing queued messages before posting a fresh one keeps a single rotation chain;
            // without it each reload would add another chain and the text would switch faster.
            // mSwitcherCount is not reset, so rotation resumes at its count modulo the new list
            // size.
            mHandler.removeCallbacksAndMessages(null);
        }
        mHandler.sendEmptyMessage(HOME_AD_RESULT);
    }

    @Override
    public void getHomePageGoodSuccess(GetIndexGoodsListResponse response) {
        // Among this fragment's callbacks, only this one hides the loading indicator shown in
        // onResume and onRefresh.
        dissmissLoading();
        // 订单列表
        if(response.getItemList() == null){
            inc_empty.setVisibility(View.VISIBLE);
        }else{
            inc_empty.setVisibility(View.GONE);
            groupBuyAdapter.onRefresh(response.getItemList());
        }

    }

    /**
     * Opens WebViewActivity with the announcement detail's content passed as its url extra.
     */
    @Override
    public void announceDetail(AnnounceDetailResponse response) {
      // 广告/公告详情
        startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("url",response.getContent()));
    }

    /**
     * Fills the six statistics fields from one response; this fragment requests it only from
     * onResume, never on pull-to-refresh.
     */
    @Override
    public void operationStatistics(OperationStatisticsResponse response) {
        tv_daynum.setText(response.getOperation_count_day());
        tv_daylinenum.setText(response.getProduct_line_count_day());
        tv_daylineprice.setText(response.getOperation_count_tomorrow());
        tv_yuenum.setText(response.getOperation_count_month());
        tv_yuelinenum.setText(response.getProduct_line_count_month());
        tv_yueprice.setText(response.getSum_month());
    }

    @Override
    public void version(UpdateResponse response) {

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        showLoading();
        pageNo = 1;
        presenterImpl.getHomePageBanner();
        presenterImpl.getHomePageAnnoun();
        presenterImpl.getHomePageGood(StartApp.getCurrentUser().getUserid(),StartApp.getCurrentUser().getHospital_id(),StartApp.getCurrentUser().getSessionid());
        // finishRefresh runs right after the requests are issued, so the pull spinner closes at
        // once while the separate loading indicator stays until the order list arrives.
        swipToRefresh.finishRefresh();

    }
    @Override
    public void onItemViewClick(int doWhat, int groupPosition,int childPosition) {
        switch (doWhat){
            case R.id.rl_ba:
                // The groupPosition argument, turned into a string, is sent as the orderid extra.
                startActivity(new Intent(getActivity(),OrderDetailsActivity.class).putExtra("orderid", String.valueOf(groupPosition)));
               break;
            default:
                break;
        }
    }

    @Override
    public void OnBannerClick(int position) {

    }
    /**
     * Butter Knife binds these four view ids to this method; the switch dispatches on the clicked
     * id.
     */
    @OnClick({R.id.bt_huoqu,R.id.iv_down,R.id.tv_gongxu,R.id.tv_order})
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.bt_huoqu:
                // 显示推送clientid
                String cid = PushManager.getInstance().getClientid(getActivity());
                // The client id is both toasted and logged, so it can be read on the device or
                // from logcat.
                Toast.makeText(getActivity(), getResources().getString(R.string.show_cid) + cid, Toast.LENGTH_LONG).show();
                Log.d(TAG, getResources().getString(R.string.show_cid) + cid);
                break;
            case R.id.iv_down:
                //运营公告
                startActivity(new Intent(getActivity(),OperationNoticeActivity.class));
                break;
            case R.id.tv_order:
               // 完善订单详情
                startActivity(new Intent(getActivity(),PerfectorderActivity.class));
                break;
            case R.id.tv_gongxu:
              // 当前工序
                startActivity(new Intent(getActivity(),TransactionActivity.class));
                break;
            default:
                break;
        }
    }
}

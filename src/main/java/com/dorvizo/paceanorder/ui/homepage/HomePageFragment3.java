/*
 * Shows the statistics page: three five-column grids of selectable chips (star ratings, staff
 * roles and chart types), two date fields with pickers, and a button that opens the chart screen
 * chosen in the third grid. onSetUpView first builds the date pickers, then creates one
 * Home3Adapter per grid with this fragment as its click listener, and finally fills the three
 * lists. Each list is single-select, and the first item starts selected. Chip taps come back
 * through onItemViewClick, which rewrites the selection flags and pushes the same list back to its
 * adapter. onClick reads those flags to choose which chart activity to start.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseFragment;
import com.dorvizo.paceanorder.network.domain.ItemHome3Bean;
import com.dorvizo.paceanorder.network.response.AnnounceDetailResponse;
import com.dorvizo.paceanorder.network.response.AnnounceMainResponse;
import com.dorvizo.paceanorder.network.response.BannerResponse;
import com.dorvizo.paceanorder.network.response.GetIndexGoodsListResponse;
import com.dorvizo.paceanorder.network.response.OperationStatisticsResponse;
import com.dorvizo.paceanorder.network.response.UpdateResponse;
import com.dorvizo.paceanorder.ui.reportform.chartactivity.BarChartActivity;
import com.dorvizo.paceanorder.ui.reportform.chartactivity.MultiLineChartActivity;
import com.dorvizo.paceanorder.ui.reportform.chartactivity.PieChartActivity;
import com.dorvizo.paceanorder.widget.CustomDatePicker;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class HomePageFragment3 extends MVPBaseFragment<HomePageContract.View, HomePagePresenter> implements HomePageContract.View,
        OnRefreshListener, OnLoadmoreListener, Home3Adapter.OnItemViewDoClickListener, View.OnClickListener {

    @BindView(R.id.iv_title_back)
    ImageView iv_title_back;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.iv_starttime)
    ImageView iv_starttime;
    @BindView(R.id.iv_endtime)
    ImageView iv_endtime;
    @BindView(R.id.iv_content)
    ImageView iv_content;

    @BindView(R.id.tv_starttime)
    TextView tv_starttime;
    @BindView(R.id.tv_endtime)
    TextView tv_endtime;

    /**
     * Picker 1 fills the start date and picker 2 fills the end date; both are built in
     * initDatePicker before any click can reach onClick.
     */
    private CustomDatePicker customDatePicker1, customDatePicker2;

    private Home3Adapter adapter1;
    /**
     * Each list is the very object passed to its adapter's onRefresh. The click handlers change
     * its flags in place and then refresh, so the list and the adapter always refer to the same
     * items.
     */
    private ArrayList<ItemHome3Bean> itemHome3BeanArrayList1;

    private Home3Adapter adapter2;
    private ArrayList<ItemHome3Bean> itemHome3BeanArrayList2;

    private Home3Adapter adapter3;
    private ArrayList<ItemHome3Bean> itemHome3BeanArrayList3;

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_homepage3;
    }

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {

        iv_title_back.setVisibility(View.GONE);
        tvTitle.setText("统计");

        // Runs first so that the pickers and the date text exist before the user can tap the
        // calendar icons.
        initDatePicker();

        // The string given to each adapter goes with the grid number that onItemViewClick checks
        // through childPosition: 1, 2 and 3.
        adapter1 = new Home3Adapter(context, "1");
        adapter1.setOnItemViewDoClickListener(this);
        // Five columns give a single row for the five star items; the three-item grids leave two
        // cells empty.
        recyclerView1.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView1.setHasFixedSize(true);
        recyclerView1.setAdapter(adapter1);

        adapter2 = new Home3Adapter(context, "2");
        adapter2.setOnItemViewDoClickListener(this);
        recyclerView2.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView2.setHasFixedSize(true);
        recyclerView2.setAdapter(adapter2);

        adapter3 = new Home3Adapter(context, "3");
        adapter3.setOnItemViewDoClickListener(this);
        recyclerView3.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView3.setHasFixedSize(true);
        recyclerView3.setAdapter(adapter3);

        // Fills the lists last, because setList calls onRefresh on all three adapters and so needs
        // them to exist.
        setList();

    }

    private void setList() {
        itemHome3BeanArrayList1 = new ArrayList<>();
        ItemHome3Bean itemHome3Bean = new ItemHome3Bean();
        // Only the first item of each list starts selected, which keeps the single-select rule
        // from the start; chart index 0 (bar) is therefore the default target of iv_content.
        itemHome3Bean.setIsclick(true);
        itemHome3Bean.setItemName("一星");
        itemHome3BeanArrayList1.add(itemHome3Bean);
        ItemHome3Bean itemHome3Bean1 = new ItemHome3Bean();
        itemHome3Bean1.setIsclick(false);
        itemHome3Bean1.setItemName("二星");
        itemHome3BeanArrayList1.add(itemHome3Bean1);
        ItemHome3Bean itemHome3Bean2 = new ItemHome3Bean();
        itemHome3Bean2.setIsclick(false);
        itemHome3Bean2.setItemName("三星");
        itemHome3BeanArrayList1.add(itemHome3Bean2);
        ItemHome3Bean itemHome3Bean3 = new ItemHome3Bean();
        itemHome3Bean3.setIsclick(false);
        itemHome3Bean3.setItemName("四星");
        itemHome3BeanArrayList1.add(itemHome3Bean3);
        ItemHome3Bean itemHome3Bean4 = new ItemHome3Bean();
        itemHome3Bean4.setIsclick(false);
        itemHome3Bean4.setItemName("五星");
        itemHome3BeanArrayList1.add(itemHome3Bean4);
        adapter1.onRefresh(itemHome3BeanArrayList1);

        itemHome3BeanArrayList2 = new ArrayList<>();
        ItemHome3Bean itemHome3Bean5 = new ItemHome3Bean();
        itemHome3Bean5.setIsclick(true);
        itemHome3Bean5.setItemName("医生");
        itemHome3BeanArrayList2.add(itemHome3Bean5);
        ItemHome3Bean itemHome3Bean6 = new ItemHome3Bean();
        itemHome3Bean6.setIsclick(false);
        itemHome3Bean6.setItemName("护士");
        itemHome3BeanArrayList2.add(itemHome3Bean6);
        ItemHome3Bean itemHome3Bean7 = new ItemHome3Bean();
        itemHome3Bean7.setIsclick(false);
        itemHome3Bean7.setItemName("麻醉");
        itemHome3BeanArrayList2.add(itemHome3Bean7);
        adapter2.onRefresh(itemHome3BeanArrayList2);

        itemHome3BeanArrayList3 = new ArrayList<>();
        ItemHome3Bean itemHome3Bean8 = new ItemHome3Bean();
        itemHome3Bean8.setIsclick(true);
        itemHome3Bean8.setItemName("柱状图");
        itemHome3BeanArrayList3.add(itemHome3Bean8);
        ItemHome3Bean itemHome3Bean9 = new ItemHome3Bean();
        itemHome3Bean9.setIsclick(false);
        itemHome3Bean9.setItemName("折线图");
        itemHome3BeanArrayList3.add(itemHome3Bean9);
        ItemHome3Bean itemHome3Bean10 = new ItemHome3Bean();
        itemHome3Bean10.setIsclick(false);
        itemHome3Bean10.setItemName("饼状图");
        itemHome3BeanArrayList3.add(itemHome3Bean10);
        adapter3.onRefresh(itemHome3BeanArrayList3);
    }

    @Override
    protected void onSetEntry() {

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
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {

    }

    /**
     * doWhat is the clicked view's id, groupPosition is the tapped item's index, and childPosition
     * picks the grid. In that grid, the tapped item is set selected and every other item is
     * cleared. For example, tapping index 2 in grid 3 gives the flags [false, false, true], so
     * iv_content then opens the pie chart.
     */
    @Override
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {
        switch (doWhat) {
            case R.id.rl_titile:
                if (childPosition == 1) {    // 评价星级
                    for (int i = 0; i < itemHome3BeanArrayList1.size(); i++) {
                        // Tapping an item that is already selected leaves it selected, so a
                        // selection can't be cleared by tapping. An index outside the list clears
                        // every flag instead.
                        if (i == groupPosition) {
                            if (!itemHome3BeanArrayList1.get(i).isIsclick())
                                itemHome3BeanArrayList1.get(i).setIsclick(true);
                        } else {
                            itemHome3BeanArrayList1.get(i).setIsclick(false);
                        }
                    }
                    // The full list goes back to the adapter after the loop, so it redraws with
                    // the new flags.
                    adapter1.onRefresh(itemHome3BeanArrayList1);
                } else if (childPosition == 2) {   // 人员工种
                    for (int i = 0; i < itemHome3BeanArrayList2.size(); i++) {
                        if (i == groupPosition) {
                            if (!itemHome3BeanArrayList2.get(i).isIsclick())
                                itemHome3BeanArrayList2.get(i).setIsclick(true);
                        } else {
                            itemHome3BeanArrayList2.get(i).setIsclick(false);
                        }
                    }
                    adapter2.onRefresh(itemHome3BeanArrayList2);
                } else if (childPosition == 3) {   // 统计分析
                    for (int i = 0; i < itemHome3BeanArrayList3.size(); i++) {
                        if (i == groupPosition) {
                            if (!itemHome3BeanArrayList3.get(i).isIsclick())
                                itemHome3BeanArrayList3.get(i).setIsclick(true);
                        } else {
                            itemHome3BeanArrayList3.get(i).setIsclick(false);
                        }
                    }
                    adapter3.onRefresh(itemHome3BeanArrayList3);
                }

                break;
        }
    }

    /**
     * Both date fields start at today's date. The pickers allow dates from a fixed 2010-01-01
     * 00:00 up to the current minute, so later dates can't be chosen.
     */
    private void initDatePicker() {
        // The pattern includes a space between date and time, so split(" ")[0] keeps only the
        // yyyy-MM-dd part. Locale.CHINA fixes the digits and form whatever the device locale is.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        tv_starttime.setText(now.split(" ")[0]);
        tv_endtime.setText(now.split(" ")[0]);

        // The handler keeps only the date part of the picked value, so the start field always
        // holds yyyy-MM-dd, which the picker is then shown with.
        customDatePicker1 = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_starttime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", now);
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动

        // The end picker is set up separately with the same range, and the code does not check it
        // against the start date.
        customDatePicker2 = new CustomDatePicker(getActivity(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                tv_endtime.setText(time.split(" ")[0]);
            }
        }, "2010-01-01 00:00", now);
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(false); // 不允许循环滚动
    }

    @OnClick({R.id.iv_starttime, R.id.iv_endtime, R.id.iv_content})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_starttime:
                // The picker opens at the date currently shown in the field, so it reopens at the
                // last date chosen.
                customDatePicker1.show(tv_starttime.getText().toString());
                break;
            case R.id.iv_endtime:
                customDatePicker2.show(tv_endtime.getText().toString());
                break;
            case R.id.iv_content:   // 统计图内容
                // The index of the selected chart chip picks the activity: 0 bar, 1 multi-line, 2
                // pie. The selection handling above leaves at most one flag set, so at most one
                // activity starts, and none starts if every flag is cleared.
                for (int i = 0; i < itemHome3BeanArrayList3.size(); i++) {
                    if (itemHome3BeanArrayList3.get(i).isIsclick()) {
                        if (i == 0) {
                            Intent intent = new Intent(getActivity(), BarChartActivity.class);
                            startActivity(intent);
                        } else if (i == 1) {
                            Intent intent = new Intent(getActivity(), MultiLineChartActivity.class);
                            startActivity(intent);
                        } else if (i == 2) {
                            Intent intent = new Intent(getActivity(), PieChartActivity.class);
                            startActivity(intent);
                        }
                    }
                }

                break;
        }
    }
}

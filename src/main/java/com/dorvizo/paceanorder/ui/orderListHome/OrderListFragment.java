/*
 * Lists orders for the current user in a pull-to-refresh list, filtered by a status code that
 * defaults to 8 and can be changed through getstatus. Refresh and load-more both ask the presenter
 * for a page, and the shared update flag tells getOrderlist whether to replace the adapter's rows
 * or append to them. Row taps open order details, an evaluation screen or a cancel dialog. A
 * confirmed cancel goes to the presenter with the id kept in orderId, and the cancelAllOrder
 * callback then reloads page 1.
 */
package com.dorvizo.paceanorder.ui.orderListHome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseFragment;
import com.dorvizo.paceanorder.network.domain.HomePageBean;
import com.dorvizo.paceanorder.network.response.OrderListResponse;
import com.dorvizo.paceanorder.ui.evaluateActivity.ValuateActivity;
import com.dorvizo.paceanorder.ui.homepage.HomePage2Contract;
import com.dorvizo.paceanorder.ui.homepage.HomePage2Presenter;
import com.dorvizo.paceanorder.ui.orderdetailsActivity.OrderDetailsActivity;
import com.dorvizo.paceanorder.widget.CancelOrderDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends MVPBaseFragment<HomePage2Contract.View, HomePage2Presenter> implements HomePage2Contract.View, OnRefreshListener, OnLoadmoreListener, OrderListAdapter.OnItemViewDoClickListener, CancelOrderDialog.OnItemClickLinstener, View.OnClickListener {
    @BindView(R.id.rv_home_page)
    RecyclerView rvHomePage;
    @BindView(R.id.swip_to_refresh)
    SmartRefreshLayout swipToRefresh;
    @BindView(R.id.inc_empty)
    View inc_empty;

    private OrderListAdapter orderListAdapter;
    /**
     * The last page requested. onRefresh resets it to 1, and onLoadmore increases it before each
     * request, so it advances even when that page comes back empty.
     */
    private int pageNo = 1;
    /**
     * Sent as a string with every request; getstatus affects only requests made after it is
     * called.
     */
    private int status = 8;
    /**
     * Set when the cancel dialog opens and read when the dialog reports back, linking the dialog's
     * answer to the row that opened it.
     */
    private String orderId;


    List<HomePageBean> mOrderGoodListItems;

    @Override
    protected int onSetContentViewId() {
        return R.layout.layout_framgent_orderpage;
    }

    /**
     * false for a replace load and true for an append load; getOrderlist reads it when a response
     * arrives, so it reflects the most recent request.
     */
    private boolean update = false;

    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        swipToRefresh.setOnRefreshListener(this);
        swipToRefresh.setOnLoadmoreListener(this);
        mOrderGoodListItems = new ArrayList<>();
        orderListAdapter = new OrderListAdapter(getActivity());
        rvHomePage.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvHomePage.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
    }

    @Override
    public void onResume() {
        // Reloads from page 1 in replace mode, as a pull-to-refresh does.
        onRefresh(swipToRefresh);

        super.onResume();
    }

    public void getstatus(int status) {

        this.status = status;
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        update = false;
        presenterImpl.getOrderlist(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().getHospital_id(), StartApp.getCurrentUser().sessionid, String.valueOf(status), String.valueOf(pageNo));
        swipToRefresh.finishRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Example: after a refresh followed by two load-mores, pageNo is 3.
        pageNo++;
        update = true;
        presenterImpl.getOrderlist(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().getHospital_id(), StartApp.getCurrentUser().sessionid, String.valueOf(status), String.valueOf(pageNo));
        swipToRefresh.finishLoadmore();
    }


    @Override
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {
        switch (doWhat) {
            case R.id.rl_content:
                // groupPosition holds the order id from the adapter and is passed on as the
                // "orderid" extra.
                startActivity(new Intent(context, OrderDetailsActivity.class).putExtra("orderid", String.valueOf(groupPosition)));
                break;
            case R.id.tv_ping:
                // Code 1 opens the evaluation screen with the order id as "id". Code 0 stores the
                // id and opens the cancel dialog with this fragment as its listener.
                if (childPosition == 1)
                    startActivity(new Intent(context, ValuateActivity.class).putExtra("id", String.valueOf(groupPosition)));
                else if (childPosition == 0) {
                    orderId = String.valueOf(groupPosition);
                    CancelOrderDialog cancelOrderDialog = new CancelOrderDialog();
                    cancelOrderDialog.deleteOrder(context, "", 0);
                    cancelOrderDialog.setOnClickListner(this);

                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void getOrderlist(OrderListResponse response) {
        // A null or empty page during load-more leaves the current rows and views as they are;
        // during a replace load it shows the empty view instead of the list.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            inc_empty.setVisibility(View.GONE);
            rvHomePage.setVisibility(View.VISIBLE);
            if (update) {
                orderListAdapter.addList(response.getItemList());
            } else {
                orderListAdapter.onRefresh(response.getItemList());
            }
        } else {
            if (update) {

            } else {
                inc_empty.setVisibility(View.VISIBLE);
                rvHomePage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void cancelAllOrder() {
        // After a cancel, reloads from page 1 in replace mode.
        onRefresh(swipToRefresh);

    }

    @Override
    public void onItemClicks(String position, String cont) {
        // position and cont come from the dialog and are forwarded unchanged, together with the
        // stored orderId.
        presenterImpl.cancelAllOrder(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, String.valueOf(orderId), position, cont);
    }
}

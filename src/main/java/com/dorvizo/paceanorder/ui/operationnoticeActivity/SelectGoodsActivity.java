/*
 * Lets the user pick products from a list handed in by the caller and returns the edited list on
 * submit. The intent supplies "item", the master ProductBean list, and "id", which is sent with
 * each search. The screen shows serverlist, whose rows are the very objects held in item. Tapping
 * a row toggles its estimateNum between "1" and "0", and adapter handler messages store typed
 * quantities as forecast_num, both through an id lookup in item. Typing in the search box either
 * asks the presenter for matching products or, when empty, shows the whole list again. Search
 * replies keep only products whose id exists in item, so earlier choices survive filtering.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.ProductBean;
import com.dorvizo.paceanorder.network.response.GeToolPackageListResponse;
import com.dorvizo.paceanorder.network.response.GetBrandListResponse;
import com.dorvizo.paceanorder.network.response.GetConsumablesPackageListResponse;
import com.dorvizo.paceanorder.network.response.GetProductLineListResponse;
import com.dorvizo.paceanorder.network.response.GetServiceCompanyListResponse;
import com.dorvizo.paceanorder.network.response.PreciousConsumablePlaceOrderResponse;
import com.dorvizo.paceanorder.network.response.ProductResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the product search callback does any work, and the other View callbacks are left empty.
 */
public class SelectGoodsActivity extends MVPBaseActivity<OperationNoticeContract.View, OperationNoticePresenter> implements OperationNoticeContract.View {
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;//提交
    @BindView(R.id.et_search)
    TextView et_search;//搜索框
    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;
    /**
     * Rows shown now, which are either all of item or the subset matching a search, sharing the
     * same objects.
     */
    private List<ProductBean> serverlist = new ArrayList<>();
    /**
     * Id sent as the product line id with each search request.
     */
    private String id;
    /**
     * Master list from the caller. Every edit lands here, and it is what submit returns.
     */
    private List<ProductBean> item;
    private SeleteGoodsAdapter mAdapter;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_selete;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onSetUpView(Bundle savedInstanceState) {

        tvTitle.setText("产品");
        tv_title_text_right.setText("提交");
        tv_title_text_right.setTextSize(14);
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setNestedScrollingEnabled(false);//禁止嵌套滑动

    }

    @Override
    protected void onSetEntry() {
        id = getIntent().getStringExtra("id");
        // The caller must supply "item". A null list would fail at serverlist.addAll inside
        // showAllItems.
        item = (List<ProductBean>) getIntent().getSerializableExtra("item");
        showAllItems(item);
        iv_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });
        set_eSearch_TextChanged();
    }

    /**
     * Rebuilds serverlist from search hits, taking each matching object from item in hit order.
     * Hits [B, C] over item [A, B, C] show B and C carrying their current selections. A hit whose
     * id is absent from item is dropped. A null or empty result leaves serverlist uncleared, so
     * the previous rows are shown again.
     */
    private void showSearchResult(List<ProductBean> list) {
        if (list != null && list.size() > 0) {
            serverlist.clear();
            for (int i = 0; i < list.size(); i++) {
                addItemsWithId(list.get(i).getId());

            }
        }
        // A new adapter is built on every search and given the handler so rows can report quantity
        // edits.
        mAdapter = new SeleteGoodsAdapter(serverlist, handler, this);
        mRecyclerView.setAdapter(mAdapter);
        if (serverlist != null && serverlist.size() > 0) {
            for (int i = 0; i < serverlist.size(); i++) {
                // The emptiness test runs first so that equals is never called on a null
                // estimateNum. An empty value or "0" means unselected.
                if (!TextUtils.isEmpty(serverlist.get(i).getEstimateNum()) && !serverlist.get(i).getEstimateNum().equals("0")) {
                    mAdapter.isSelected.put(i, true);
                } else {
                    mAdapter.isSelected.put(i, false);
                }
                mAdapter.notifyDataSetChanged();

            }
        }
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Toggling passes "1" or "0" to updateItemsWithId, which sets estimateNum.
                // forecast_num is written back with its current value.
                if (!mAdapter.isSelected.get(position)) {
                    mAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    updateItemsWithId(serverlist.get(position).getId(), "1", serverlist.get(position).getForecast_num());
                } else {
                    mAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                    updateItemsWithId(serverlist.get(position).getId(), "0", serverlist.get(position).getForecast_num());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }


    /**
     * Shows every product again and rebuilds the selection flags from estimateNum. For example,
     * values "", "0" and "2" give false, false and true.
     */
    private void showAllItems(List<ProductBean> list) {
        serverlist.clear();
        serverlist.addAll(list);
        mAdapter = new SeleteGoodsAdapter(serverlist, handler, this);
        mRecyclerView.setAdapter(mAdapter);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getEstimateNum()) && !list.get(i).getEstimateNum().equals("0")) {
                    mAdapter.isSelected.put(i, true);
                } else {
                    mAdapter.isSelected.put(i, false);
                }
                mAdapter.notifyItemChanged(i);

            }
        }
        mAdapter.setOnItemClickLitener(new OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!mAdapter.isSelected.get(position)) {
                    mAdapter.isSelected.put(position, true);
                    mAdapter.notifyItemChanged(position);
                    updateItemsWithId(serverlist.get(position).getId(), "1", serverlist.get(position).getForecast_num());
                } else {
                    mAdapter.isSelected.put(position, false);
                    mAdapter.notifyItemChanged(position);
                    updateItemsWithId(serverlist.get(position).getId(), "0", serverlist.get(position).getForecast_num());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    // Message 6: the quantity text of the row at arg1 was edited
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 6:
                    // The adapter sends the new quantity text as obj and the row position within
                    // serverlist as arg1.
                    String edtext = (String) msg.obj;
                    Integer posion = msg.arg1;
                    // The row's current estimateNum is passed back so that only forecast_num
                    // changes, apart from the normalizing done in updateItemsWithId.
                    updateItemsWithId(serverlist.get(posion).getId(), serverlist.get(posion).getEstimateNum(), edtext);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Scans all of item and updates every entry whose id matches. Because serverlist holds the
     * same objects, the displayed rows change as well.
     */
    private void updateItemsWithId(String id, String selee, String num) {
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i).getId().equals(id)) {
                // Only "0" clears the selection. Any other value is stored as "1", so an
                // estimateNum of "3" becomes "1" after a quantity edit.
                if (selee.equals("0")) {
                    item.get(i).setEstimateNum("0");
                } else {
                    item.get(i).setEstimateNum("1");
                }
                item.get(i).setForecast_num(num);

            }
        }

    }

    /**
     * Appends every item entry with this id, so duplicate ids in item produce duplicate rows.
     */
    private void addItemsWithId(String id) {
        for (int i = 0; i < item.size(); i++) {
            if (item.get(i).getId().equals(id)) {
                serverlist.add(item.get(i));
            }
        }

    }

    /**
     * Runs eChanged on the thread that created the activity, and onDestroy clears its queue.
     */
    protected Handler businessHandler = new Handler();

    Runnable eChanged = new Runnable() {
        @Override
        public void run() {

            // Blank text restores the full list locally. Other text starts a server search whose
            // reply arrives in getProductListByLine.
            String data = et_search.getText().toString();
            if (!TextUtils.isEmpty(data)) {
                presenterImpl.getProductListByLine(id, data);
            } else {
                showAllItems(item);
            }
        }

    };

    private void set_eSearch_TextChanged() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                          int arg3) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 0) {
                    iv_search_clear.setVisibility(View.GONE);
                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
                // Posting without a delay means each text change, including clearing by the clear
                // button, triggers its own search or reset.
                businessHandler.post(eChanged);
            }
        });
    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void getBrandList(GetBrandListResponse getBrandListResponse) {

    }

    @Override
    public void getProductLineList(GetProductLineListResponse getProductLineListResponse) {

    }

    @Override
    public void getConsumablesPackageList(GetConsumablesPackageListResponse getConsumablesPackageListResponse) {

    }

    @Override
    public void getToolPackageList(GeToolPackageListResponse getToolPackageListResponse) {

    }

    @Override
    public void preciousConsumablePlaceOrder(PreciousConsumablePlaceOrderResponse preciousConsumablePlaceOrderResponse) {

    }

    @Override
    public void generalPlaceOrder(PreciousConsumablePlaceOrderResponse generalPlaceOrderResponse) {

    }

    @Override
    public void getMessagelist(GetServiceCompanyListResponse getServiceCompanyResponse) {

    }

    @Override
    public void getProductListByLine(ProductResponse productResponse) {
        // Search replies feed showSearchResult, which filters them against item.
        showSearchResult(productResponse.getItemList());
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_text_right:
                Intent intent = new Intent();
                // Returns the edited master list with result code 500. The cast holds because item
                // came from getSerializableExtra.
                intent.putExtra("item", (Serializable) item);
                setResult(500, intent);
                finish();
                break;
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        if (businessHandler != null) {
            // Drops any queued search runnable so it cannot touch views or start requests after
            // the activity is destroyed.
            businessHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}

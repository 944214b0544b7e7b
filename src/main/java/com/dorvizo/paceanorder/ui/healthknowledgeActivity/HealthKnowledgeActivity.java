/*
 * Lets the user pick one tool package from a two-pane list: the left list shows the
 * ToolPackageListBean items from the launching Intent's "list" extra, and the right list shows the
 * detail items of the selected one. Entry fills the left list and has the presenter load the first
 * entry's detail through healthKnowledgeClass. A tap on a left row's name stores its index,
 * repaints the left list and loads the detail for the id the adapter reports. The right title text
 * returns the stored index as the String extra "pos" with result code 300 and finishes.
 */
package com.dorvizo.paceanorder.ui.healthknowledgeActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.ToolPackageListBean;
import com.dorvizo.paceanorder.network.response.GetToolDetailResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;

public class HealthKnowledgeActivity extends MVPBaseActivity<HealthknowledgeContract.View, HealthknowledgePresenter>
        implements HealthknowledgeContract.View, healthListAdapter.OnItemViewDoClickListener, healthList2Adapter.OnItemViewDoClickListener {

    @BindView(R.id.ervLevel1)
    RecyclerView ervLevel1;
    @BindView(R.id.ervLevel2)
    RecyclerView ervLevel2;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    private healthListAdapter orderListAdapter;
    private healthList2Adapter orderListAdapter2;
    private ArrayList<ToolPackageListBean> list;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    private boolean isone = false;
    /**
     * Last tapped left row as a String, "0" until a row is tapped.
     */
    private String groupPositions = "0";

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_health;

    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("工具");
        tv_title_text_right.setText("确定");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // The cast checks only for ArrayList; the element type is assumed to be
        // ToolPackageListBean.
        list = (ArrayList<ToolPackageListBean>) getIntent().getSerializableExtra("list");
        orderListAdapter = new healthListAdapter(HealthKnowledgeActivity.this);
        ervLevel1.setLayoutManager(new LinearLayoutManager(HealthKnowledgeActivity.this));
        ervLevel1.setAdapter(orderListAdapter);
        orderListAdapter.setOnItemViewDoClickListener(this);
        orderListAdapter2 = new healthList2Adapter(HealthKnowledgeActivity.this);
        ervLevel2.setLayoutManager(new LinearLayoutManager(HealthKnowledgeActivity.this));
        ervLevel2.setAdapter(orderListAdapter2);
        orderListAdapter2.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        orderListAdapter.onRefresh(list);
        if (list != null && list.size() > 0) {
            // Start-up and row taps both load through the presenter's healthKnowledgeClass, unlike
            // the consumables screen's getPackageDetail.
            presenterImpl.healthKnowledgeClass(list.get(0).getId());

        }

    }

    @Override
    public void showErrMsg(String error) {
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @OnClick({R.id.iv_title_back, R.id.tv_title_text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                Intent intent = new Intent();
                intent.putExtra("pos", groupPositions);
                // The caller reads "pos" under result code 300; e.g. tapping the second row then
                // confirming sends "1".
                setResult(300, intent);
                this.finish();
                break;
            default:
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onItemViewClick(int doWhat, int groupPosition, String childPosition) {
        switch (doWhat) {
            case R.id.tv_docname:
                // groupPosition is the row index; childPosition is passed on unchanged as the id
                // to load.
                groupPositions = String.valueOf(groupPosition);
                orderListAdapter.setThisPosition(groupPosition);
                // Rebinds every row so the adapter can redraw using the new selected position.
                orderListAdapter.notifyDataSetChanged();
                presenterImpl.healthKnowledgeClass(childPosition);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemViewClick2(int doWhat, int groupPosition, String childPosition) {

    }

    @Override
    public void healthKnowledgeClass(GetToolDetailResponse response) {
        // Runs when the presenter's request succeeds; the new item list replaces what the right
        // list showed.
        orderListAdapter2.onRefresh(response.getItemList());
    }

}

/*
 * Lets the user pick one package from a two-pane list: the left list shows the package beans
 * handed over in the launching Intent under "list", and the right list shows the items of the
 * selected package. Entry fills the left list and asks the presenter for the first package's
 * detail. Tapping a name in the left list records that row, moves the highlight and requests that
 * package's detail; the presenter answers through healthKnowledgeClass, which fills the right
 * list. The right title text returns the last recorded row index as the String extra "pos" under
 * result code 400 and closes the screen.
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
import com.dorvizo.paceanorder.network.domain.ConsumablesPackageListBean;
import com.dorvizo.paceanorder.network.response.GetToolDetailResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;

public class HealthKnowledge2Activity extends MVPBaseActivity<HealthknowledgeContract.View, HealthknowledgePresenter>implements HealthknowledgeContract.View, healthList3Adapter.OnItemViewDoClickListener, healthList4Adapter.OnItemViewDoClickListener {
    @BindView(R.id.ervLevel1)
    RecyclerView ervLevel1;
    @BindView(R.id.ervLevel2)
    RecyclerView ervLevel2;
    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    private healthList3Adapter orderListAdapter;
    private healthList4Adapter orderListAdapter2;
    private ArrayList<ConsumablesPackageListBean> list;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    private boolean isone = false;
    /**
     * Selected left row as a String; starting at "0" means confirming without any tap returns the
     * first row.
     */
    private String groupPositions = "0";
    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_health;

    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("耗材");
        tv_title_text_right.setText("确定");
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        tv_title_text_right.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Unchecked cast: the caller must have put an ArrayList of ConsumablesPackageListBean
        // under "list".
        list = (ArrayList<ConsumablesPackageListBean>) getIntent().getSerializableExtra("list");
        orderListAdapter = new healthList3Adapter(HealthKnowledge2Activity.this);
        ervLevel1.setLayoutManager(new LinearLayoutManager(HealthKnowledge2Activity.this));
        ervLevel1.setAdapter(orderListAdapter);
        // Taps on a left row's name come back to onItemViewClick below.
        orderListAdapter.setOnItemViewDoClickListener(this);
        orderListAdapter2 = new healthList4Adapter(HealthKnowledge2Activity.this);
        ervLevel2.setLayoutManager(new LinearLayoutManager(HealthKnowledge2Activity.this));
        ervLevel2.setAdapter(orderListAdapter2);
        orderListAdapter2.setOnItemViewDoClickListener(this);
    }

    @Override
    protected void onSetEntry() {
        orderListAdapter.onRefresh(list);
        // Only the first package is fetched at start, which matches the left adapter's default
        // highlight at row 0.
        if (list != null && list.size() > 0) {
            presenterImpl.getPackageDetail(list.get(0).getId());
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

    @OnClick({R.id.iv_title_back,R.id.tv_title_text_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_title_text_right:
                Intent intent=new Intent();
                // After the third row was tapped, "pos" is "2".
                intent.putExtra("pos",groupPositions);
                setResult(400,intent);
                HealthKnowledge2Activity.this.finish();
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
                groupPositions=String.valueOf(groupPosition);
                // Storing the position before notifyDataSetChanged makes every row rebind, so only
                // the tapped row gets the white background.
                orderListAdapter.setThisPosition(groupPosition);
                orderListAdapter.notifyDataSetChanged();
                presenterImpl.getPackageDetail(childPosition);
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
        // The right adapter's onRefresh replaces its rows with the response's item list.
        orderListAdapter2.onRefresh(response.getItemList());
    }

}

/*
 * A shipping form for one goods item whose id arrives in the "id" intent extra. Tapping tv_down
 * validates the two text fields, then sends them with the id and the current user's id and session
 * to MyGoodsPresenter.deliverGoods. The presenter's deliverGoods callback closes the screen. The
 * other list callbacks do nothing here.
 */
package com.dorvizo.paceanorder.ui.buyandsellActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.response.GoodsListResponse;
import com.dorvizo.paceanorder.ui.MyRelease.MyGoodsContract;
import com.dorvizo.paceanorder.ui.MyRelease.MyGoodsPresenter;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class DelivergoodsActivity extends MVPBaseActivity<MyGoodsContract.View, MyGoodsPresenter>
        implements MyGoodsContract.View{


    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_deliver)
    TextView tv_deliver;
    @BindView(R.id.tv_patname)
    TextView tv_patname;
    private String id;

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_delivergoods;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("发货");

    }


    @Override
    protected void onSetEntry() {
        // Taken from the caller's extra, BuyandsellActivity passes the goods id; it is forwarded
        // to the presenter unchecked.
        id=getIntent().getStringExtra("id");

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @OnClick({R.id.iv_title_back,R.id.tv_down})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
            case R.id.tv_down:
                if (checkData()) {
                    // Both fields are sent trimmed, as checkData validates them.
                    presenterImpl.deliverGoods(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid,id,tv_deliver.getText().toString().trim(),tv_patname.getText().toString().trim());
                }
                break;

            default:
                break;

        }
    }

    /**
     * Checks the carrier name before the tracking number and shows only the first failing message;
     * for example, if both are blank, only the name toast appears. Whitespace-only input counts as
     * empty because both values are trimmed first.
     */
    private boolean checkData() {
        boolean isMatch = false;
        String deliver = tv_deliver.getText().toString().trim();//物流名称
        String patname = tv_patname.getText().toString().trim();//物流单号

        if (TextUtils.isEmpty(deliver)) {
            ToastUtil.showToast(this, "物流名称不能为空");
        } else if (TextUtils.isEmpty(patname)) {
            ToastUtil.showToast(this, "物流单号为空");
        }else {
            // Reached only when both trimmed fields are non-empty, which is the sole case where
            // onClick sends the request.
            isMatch = true;
        }
        return isMatch;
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
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * This screen only submits a delivery, so list, delete and confirm results need no handling.
     */
    @Override
    public void myGoods(GoodsListResponse aCommonResponse) {
    }

    @Override
    public void deleteGoods() {

    }

    @Override
    public void deliverGoods() {
        // Closing on success returns to the caller, which reloads its list in onResume.
        finishActivity();
    }

    @Override
    public void confirmGoods() {

    }
}

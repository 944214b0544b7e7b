/*
 * Collects six star ratings and a written comment for one order item, then submits them as one
 * evaluation. Each rating bar's listener keeps a whole-number string in its own field. The fields
 * start at "5", so a bar the user never touches counts as five. Pressing the right-hand title text
 * sends everything through EvaluatePresenter, but only when the comment is non-empty. The
 * presenter's success callback then closes the screen, while a text watcher shows the comment
 * length as it is typed.
 */
package com.dorvizo.paceanorder.ui.evaluateActivity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.response.EstimateListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

public class ValuateDetailsActivity extends MVPBaseActivity<EvaluateContract.View, EvaluatePresenter>
        implements EvaluateContract.View {

    @BindView(R.id.ratingbar_taichanpin)
    RatingBar ratingbar_taichanpin;
    @BindView(R.id.ratingbar_haocai)
    RatingBar ratingbar_haocai;
    @BindView(R.id.ratingbar_taidu3)
    RatingBar ratingbar_taidu3;
    @BindView(R.id.ratingbar_jishu)
    RatingBar ratingbar_jishu;
    @BindView(R.id.ratingbar_taidu4)
    RatingBar ratingbar_taidu4;
    @BindView(R.id.ratingbar_taidu6)
    RatingBar ratingbar_taidu6;

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.tv_title_text_right)
    TextView tv_title_text_right;
    @BindView(R.id.tv_nums)
    TextView tv_nums;
    @BindView(R.id.et_content)
    EditText et_content;
    private String ordergoodsid;
    /**
     * Rating strings sent to the server, one per bar. Each holds "5" until the user moves its bar.
     */
    private String product = "5";
    private String consumables = "5";
    private String tool = "5";
    private String dispatch = "5";
    private String stage_technology = "5";
    private String service = "5";

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_evaluatedetails;
    }

    @Override
    @SuppressLint("NewApi")
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("评价");
        tv_title_text_right.setText("提交");
        // Id of the order item passed in by ValuateActivity. It is read once and sent unchanged as
        // order_good_id.
        ordergoodsid = getIntent().getStringExtra("ordergoodsid");
    }

    @Override
    protected void onSetEntry() {
        tv_title_text_right.setTextColor(getResources().getColor(R.color.cl_ffffff));
        ratingbar_taichanpin.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Keeps only the part of the float's text before the decimal point, so 3.5f
                // becomes "3" and 4.0f becomes "4". Half stars therefore drop to the whole star
                // below.
                product = String.valueOf(rating).split("\\.")[0];
            }
        });
        ratingbar_haocai.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                consumables = String.valueOf(rating).split("\\.")[0];
            }
        });
        // This pairing decides which server field each rating fills: taidu3 sets tool, taidu4 sets
        // dispatch, jishu sets stage_technology, and taidu6 sets service.
        ratingbar_taidu3.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                tool = String.valueOf(rating).split("\\.")[0];
            }
        });
        ratingbar_taidu4.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                dispatch = String.valueOf(rating).split("\\.")[0];
            }
        });
        ratingbar_jishu.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                stage_technology = String.valueOf(rating).split("\\.")[0];
            }
        });
        ratingbar_taidu6.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                service = String.valueOf(rating).split("\\.")[0];
            }
        });
        et_content.addTextChangedListener(textWatcher);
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
                // A blank comment stops the submission with a toast, so ratings alone are never
                // sent. dispatch_time is always sent as an empty string.
                if (!TextUtils.isEmpty(et_content.getText().toString())) {
                    presenterImpl.getEstimateServiceCompany(StartApp.getCurrentUser().userid, StartApp.getCurrentUser().sessionid, ordergoodsid, product, consumables, tool, "", dispatch, stage_technology, service, et_content.getText().toString());

                } else {
                    ToastUtil.showToast(this, "请输入建议内容！");
                }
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
    public void getEvaluatelist(EstimateListResponse response) {

    }

    @Override
    public void getEstimateServiceCompany() {
        finishActivity();
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Counts characters, so typing "good" shows 4. Nothing here enforces a maximum length.
            tv_nums.setText(String.valueOf(charSequence.length()));
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

}

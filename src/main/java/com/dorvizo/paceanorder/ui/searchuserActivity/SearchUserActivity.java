/*
 * Lets the user pick a patient or a brand from a searchable list and hands the choice back to the
 * calling screen. The "type" intent extra chooses the mode: "1" for patients, "2" for brands.
 * onSetUpView attaches the matching adapter and asks the presenter for the list with an empty
 * name. After that, each text change posts a Runnable that repeats the query with the current
 * text. Presenter callbacks refresh the matching adapter. Tapping an item's name returns it under
 * the "user" extra with result code 100 (patient) or 200 (brand) and finishes the activity.
 */
package com.dorvizo.paceanorder.ui.searchuserActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.BrandListBean;
import com.dorvizo.paceanorder.network.domain.PatientListBean;
import com.dorvizo.paceanorder.network.response.GetBrandListResponse;
import com.dorvizo.paceanorder.network.response.PatientListResponse;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.util.ArrayList;

public class SearchUserActivity extends MVPBaseActivity<SearchUserContract.UserInfoView, SearchUserPresenter>
        implements SearchUserContract.UserInfoView, SearchListAdapter.OnItemViewDoClickListener,SearchList4Adapter.OnItemViewDoClickListener {

    @BindView(R.id.rc_image)
    RecyclerView rvHomePage;

    @BindView(R.id.tv_title_text)
    TextView tvTitle;

    @BindView(R.id.et_search)
    TextView et_search;

    @BindView(R.id.iv_search_clear)
    ImageView iv_search_clear;

    private SearchListAdapter patientListAdapter;

    private SearchList4Adapter brandListAdapter;

    private ArrayList<String> mOrderGoodListItems;

    /**
     * The intent's mode string; eChanged sends "1" to the patient query and any other value to the
     * brand query.
     */
    private String type;


    @Override
    protected void onSetEntry() {
        // Clearing the text fires afterTextChanged, which hides this icon and reruns the search
        // with an empty string.
        iv_search_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_search.setText("");
            }
        });
        set_eSearch_TextChanged();
    }

    /**
     * Created in a field initializer with no Looper argument, so posted runnables run on the
     * thread that builds the activity; onDestroy drops any still pending.
     */
    protected Handler businessHandler = new Handler();


    /**
     * Reads the field when it runs rather than when it was posted, so it always queries the latest
     * text.
     */
    Runnable eChanged = new Runnable() {
        @Override
        public void run() {
            String data = et_search.getText().toString();
            // Patient searches are scoped to the logged-in user's hospital id; brand searches take
            // the name alone.
            if (type.equals("1"))
                presenterImpl.getPatientList(StartApp.getCurrentUser().getHospital_id(), data);
            else
                presenterImpl.getBrandList(data);
        }
    };


    private void set_eSearch_TextChanged() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is shown only while the field has text, e.g. typing "a" shows it
                // and deleting it hides it again.
                if (s.length() == 0) {
                    iv_search_clear.setVisibility(View.GONE);
                } else {
                    iv_search_clear.setVisibility(View.VISIBLE);
                }
                // Posted with no delay, so each keystroke leads to its own request, and each
                // request opens the loading dialog.
                businessHandler.post(eChanged);
            }
        });
    }

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_search;
    }

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        mOrderGoodListItems = new ArrayList<>();
        // Both adapters are built and wired to this activity, but only the one matching the type
        // is attached to the list.
        patientListAdapter = new SearchListAdapter(this);
        patientListAdapter.setOnItemViewDoClickListener(this);
        brandListAdapter = new SearchList4Adapter(this);
        brandListAdapter.setOnItemViewDoClickListener(this);
        rvHomePage.setLayoutManager(new LinearLayoutManager(this));
        rvHomePage.setNestedScrollingEnabled(false);
        // A type other than "1" or "2" leaves the list with no adapter, no title and no initial
        // request.
        if (type.equals("1")) {
            tvTitle.setText("患者列表");
            rvHomePage.setAdapter(patientListAdapter);
            presenterImpl.getPatientList(StartApp.getCurrentUser().getHospital_id(), "");
        } else if (type.equals("2")) {
            tvTitle.setText("品牌列表");
            rvHomePage.setAdapter(brandListAdapter);
            presenterImpl.getBrandList("");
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

    @OnClick({R.id.iv_title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_back:
                finishActivity();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending post of eChanged, so no search starts after the
        // activity is gone.
        if (businessHandler != null) {
            businessHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @Override
    public void getPatientList(PatientListResponse response) {
        patientListAdapter.onRefresh(response.getItemList());
    }

    @Override
    public void getBrandList(GetBrandListResponse response) {
        brandListAdapter.onRefresh(response.getItemList());
    }


    /**
     * Despite its name, childPosition holds the tapped patient bean, which is returned as the
     * result.
     */
    @Override
    public void onItemViewClick(int doWhat, int groupPosition, PatientListBean childPosition) {
        switch (doWhat) {
            case R.id.tv_name:
                Intent intent = new Intent();
                intent.putExtra("user", childPosition);
                // Patients and brands share the "user" key, so the caller tells them apart by
                // result code 100 versus 200.
                setResult(100, intent);
                finish();
                break;
        }
    }

    @Override
    public void onItemViewClick4(int doWhat, int groupPosition, BrandListBean childPosition) {
        switch (doWhat) {
            case R.id.tv_name:
                Intent intent = new Intent();
                intent.putExtra("user", childPosition);
                // Result code 200 marks the returned extra as a BrandListBean.
                setResult(200, intent);
                finish();
                break;
        }
    }
}

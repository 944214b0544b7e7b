/*
 * Collects the patient and operation details for an order and submits them through the presenter.
 * onSetEntry shows the current user's hospital, doctor, department and position, fills five
 * fixed-choice spinners whose listeners turn positions into code strings kept in fields, and
 * requests the service-company list. If the intent carries a ConfirmOrderListBean, its patient
 * data prefills the form. Otherwise a patient can be chosen on SearchUserActivity. Voice input
 * appends to one of two note fields, the send button passes all fields to
 * operationNoticePlaceOrderDetail, and the success callback or the back confirmation dialog closes
 * the screen.
 */
package com.dorvizo.paceanorder.ui.placeorderActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.StartApp;
import com.dorvizo.paceanorder.mvp.MVPBaseActivity;
import com.dorvizo.paceanorder.network.domain.ConfirmOrderListBean;
import com.dorvizo.paceanorder.network.domain.PatientListBean;
import com.dorvizo.paceanorder.network.domain.ServiceCompanyListBean;
import com.dorvizo.paceanorder.network.domain.UserInfo;
import com.dorvizo.paceanorder.network.response.GetServiceCompanyListResponse;
import com.dorvizo.paceanorder.ui.searchuserActivity.SearchUserActivity;
import com.dorvizo.paceanorder.util.CallBack;
import com.dorvizo.paceanorder.util.Xunfei;
import com.dorvizo.paceanorder.widget.BackNowDialog;
import com.dorvizo.paceanorder.widget.CustomDatePicker;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.angmarch.views.NiceSpinner;

public class PlaceOrderActivity extends MVPBaseActivity<PlaceOrderContract.UserInfoView, PlaceOrderPresenter> implements
        PlaceOrderContract.UserInfoView, CallBack, BackNowDialog.OnItemClickLinstener {

    @Override
    protected int onSetContentViewId() {
        return R.layout.activity_placeorder;
    }

    @BindView(R.id.tv_title_text)
    TextView tvTitle;
    @BindView(R.id.nice_spinner)
    NiceSpinner nice_spinner;
    @BindView(R.id.nice_spinner1)
    NiceSpinner nice_spinner1;
    @BindView(R.id.nice_spinner_shoutype)
    NiceSpinner nice_spinner_shoutype;
    @BindView(R.id.nice_spinner_shoutype_sex)
    NiceSpinner nice_spinner_shoutype_sex;
    @BindView(R.id.nice_spinner_mazui)
    NiceSpinner nice_spinner_mazui;
    @BindView(R.id.nice_spinnerfuwu)
    NiceSpinner nice_spinnerfuwu;

    /**
     * These lists are filled once in onSetEntry; an item's index here is the position the matching
     * spinner listener receives.
     */
    private List<String> operationTypes = new ArrayList<>();
    private List<String> hospitalizedTypes = new ArrayList<>();
    private List<String> operationLevels = new ArrayList<>();
    private List<String> patientSexes = new ArrayList<>();
    private List<String> anaesthesiaTypes = new ArrayList<>();
    private List<String> serviceCompanyNames = new ArrayList<>();
    private String patient_name;

    @SuppressLint("NewApi")
    @Override
    protected void onSetUpView(Bundle savedInstanceState) {
        tvTitle.setText("完善信息");

    }

    @BindView(R.id.tv_hosname)
    TextView tv_hosname;
    @BindView(R.id.tv_docname)
    TextView tv_docname;
    @BindView(R.id.tv_depname)
    TextView tv_depname;
    @BindView(R.id.tv_postname)
    TextView tv_postname;
    @BindView(R.id.tv_patname)
    TextView tv_patname;
    @BindView(R.id.tv_phone)
    EditText tv_phone;

    @BindView(R.id.et_beizhu)
    EditText et_beizhu;
    @BindView(R.id.et_yizhu)
    EditText et_yizhu;
    @BindView(R.id.tv_huitime)
    TextView tv_huitime;
    @BindView(R.id.tv_shouname)
    EditText tv_shouname;
    @BindView(R.id.tv_qie)
    EditText tv_qie;
    @BindView(R.id.tv_zhen)
    EditText tv_zhen;
    @BindView(R.id.tv_shu)
    EditText tv_shu;
    @BindView(R.id.tv_zhu1)
    EditText tv_zhu1;
    @BindView(R.id.tv_zhu2)
    EditText tv_zhu2;
    @BindView(R.id.tv_zhu3)
    EditText tv_zhu3;
    @BindView(R.id.tv_postnum)
    EditText tv_postnum;
    @BindView(R.id.tv_idnum)
    EditText tv_idnum;
    @BindView(R.id.tv_docnum)
    EditText tv_docnum;
    @BindView(R.id.tv_doctime)
    TextView tv_doctime;
    @BindView(R.id.tv_chuangnum)
    EditText tv_chuangnum;

    /**
     * Comes from the "orderid" extra, but setview replaces it with the prefilled order's id when a
     * ConfirmOrderListBean is supplied.
     */
    private String orderid;
    private String operation_time;
    private String return_visit_time;
    /**
     * Each default equals the code its spinner listener gives for index 0, the index selected in
     * onSetEntry, so the value sent matches the displayed choice even if the user never picks one.
     */
    private String operation_type = "2";
    private String hospitalized_type = "1";
    private String anaesthesia = "1";
    private String operation_level = "1";

    /**
     * Set to 1 or 2 just before btnVoice; doSomeThing reads it to choose which note field receives
     * dictated text.
     */
    private int type;
    private String service_company_id;
    private UserInfo user;
    private ConfirmOrderListBean confirmOrderListBean;

    private String patient_sex = "1";

    @Override
    protected void onSetEntry() {
        // Read before the bean check below because the bean branch overwrites it and only the
        // other branch uses it.
        orderid = getIntent().getStringExtra("orderid");
        initDatePicker();
        // The same user object supplies userid and sessionid when getServers submits the order.
        user = StartApp.getCurrentUser();
        tv_hosname.setText(String.format("医院名称：%s", user.getHospital_name()));
        tv_docname.setText(String.format("医生姓名：%s", user.getUsername()));
        tv_depname.setText(String.format("科室：%s", user.getDepartment_name()));
        tv_postname.setText(String.format("职务：%s", user.getPosition()));

        operationTypes.add("骨科手术");
        operationTypes.add("普通外科手术");
        operationTypes.add("泌尿系手术");
        operationTypes.add("胸科手术");
        operationTypes.add("心血管手术");
        operationTypes.add("脑神经手术");
        operationTypes.add("妇产科手术");
        operationTypes.add("眼科手术");
        operationTypes.add("耳鼻喉科手术");
        operationTypes.add("整形外科手术");
        operationTypes.add("急诊手术");
        nice_spinner.attachDataSource(operationTypes);
        // Selecting index 0 here and in the spinners below matches the default code fields
        // declared above.
        nice_spinner.setSelectedIndex(0);
        nice_spinner.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner.setTextSize(12);
        nice_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The codes are not in list order: position 0 ("骨科手术") gives "2", position 1 gives
                // "1", and from position 2 on the code is position + 1, so position 2 gives "3"
                // and position 10 gives "11".
                if (position == 0) {
                    operation_type = String.valueOf(position + 2);
                } else if (position == 1) {
                    operation_type = String.valueOf(position);
                } else {
                    operation_type = String.valueOf(position + 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });


        hospitalizedTypes.add("日间手术");
        hospitalizedTypes.add("住院手术");
        hospitalizedTypes.add("门诊治疗");
        nice_spinner1.attachDataSource(hospitalizedTypes);
        nice_spinner1.setSelectedIndex(0);
        nice_spinner1.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner1.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner1.setTextSize(12);
        nice_spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 2 map to codes "1" to "3".
                hospitalized_type = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });


        operationLevels.add("一级");
        operationLevels.add("两级");
        operationLevels.add("三级");
        operationLevels.add("四级");
        nice_spinner_shoutype.attachDataSource(operationLevels);
        nice_spinner_shoutype.setSelectedIndex(0);
        nice_spinner_shoutype.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner_shoutype.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_shoutype.setTextSize(12);
        nice_spinner_shoutype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 map to codes "1" to "4".
                operation_level = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });


        patientSexes.add("男");
        patientSexes.add("女");
        nice_spinner_shoutype_sex.attachDataSource(patientSexes);
        nice_spinner_shoutype_sex.setSelectedIndex(0);
        nice_spinner_shoutype_sex.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner_shoutype_sex.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_shoutype_sex.setTextSize(12);
        nice_spinner_shoutype_sex.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Index 0 gives "1" and index 1 gives "2", the same codes setview and
                // onActivityResult use when they prefill the sex.
                patient_sex = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });


        anaesthesiaTypes.add("全身麻醉");
        anaesthesiaTypes.add("局部麻醉");
        anaesthesiaTypes.add("针刺麻醉");
        anaesthesiaTypes.add("复合麻醉");
        nice_spinner_mazui.attachDataSource(anaesthesiaTypes);
        nice_spinner_mazui.setSelectedIndex(0);
        nice_spinner_mazui.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        nice_spinner_mazui.setTextColor(getResources().getColor(R.color.cl_333333));
        nice_spinner_mazui.setTextSize(12);
        nice_spinner_mazui.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 3 map to codes "1" to "4".
                anaesthesia = String.valueOf(position + 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }


        });
        confirmOrderListBean = (ConfirmOrderListBean) getIntent().getSerializableExtra("confirmorder");
        // A supplied bean takes precedence, and its id is used for the service-company request.
        // With neither a bean nor a non-empty orderid, no request is made and the service spinner
        // stays empty.
        if (confirmOrderListBean != null) {
            presenterImpl.getServiceCompanyListByOrderListRequest(confirmOrderListBean.getId());
            setview();
        } else {
            if (!TextUtils.isEmpty(orderid)) {
                presenterImpl.getServiceCompanyListByOrderListRequest(orderid);
            }
        }

    }

    private void setview() {
        orderid = confirmOrderListBean.getId();
        patient_id = confirmOrderListBean.getPatient_id();
        patient_name = confirmOrderListBean.getPatient_name();
        // Turns off clicks on the patient name, which otherwise opens the patient search, so the
        // prefilled patient stays in place.
        tv_patname.setClickable(false);
        tv_patname.setText(confirmOrderListBean.getPatient_name());
        tv_postnum.setText(confirmOrderListBean.getPatient_age());
        // Any sex value other than "2" selects index 0 and code "1"; the spinner index and
        // patient_sex are set together so the display and the submitted value agree.
        if (confirmOrderListBean.getPatient_sex().equals("2")) {
            nice_spinner_shoutype_sex.setSelectedIndex(1);
            patient_sex = "2";
        } else {
            nice_spinner_shoutype_sex.setSelectedIndex(0);
            patient_sex = "1";
        }
        tv_idnum.setText(confirmOrderListBean.getId_num());
        tv_chuangnum.setText(confirmOrderListBean.getPatient_bed_num());
        tv_phone.setText(confirmOrderListBean.getPatient_telephone());
    }

    private void initDatePicker() {
        // "yyyy-MM-dd HH:mm" lets the splits below cut at fixed separators: splitting on " " keeps
        // the date, and splitting on ":" keeps the date and hour.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        tv_huitime.setText("预计回访时间：" + now.split(" ")[0]);
        // The label shows the hour with ":00" appended, and onClick later reads this label back as
        // the operation picker's starting value.
        tv_doctime.setText("手术时间：" + now.split(":")[0] + ":00");
        // Before and after a pick, operation_time holds "yyyy-MM-dd HH" (see the handler below).
        operation_time = now.split(":")[0];
        return_visit_time = now.split(" ")[0];
        // 通过日期字符串初始化日期变量
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tv_huitime.setText("预计回访时间：" + time.split(" ")[0]);
                return_visit_time = time.split(" ")[0];
            }
        }, "2010-01-01 00:00", // 开始日期
                "2030-01-01 00:00" // 结束日期
        );
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(false); // 不允许循环滚动
        // The operation-time picker starts at the moment the activity opened, so it offers no
        // earlier time. It shares the date-and-hour format used by the initial values above.
        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                tv_doctime.setText("手术时间：" + time.split(":")[0] + ":00");
                operation_time = time.split(":")[0];
            }
        }, now, // 开始日期
                "2030-01-01 00:00" // 结束日期
        );
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.showSpecificHour(true);
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }

    private CustomDatePicker customDatePicker1;
    private String patient_id;
    private CustomDatePicker customDatePicker2;

    @Override
    public void showErrMsg(String error) {
        // Shows presenter errors as a toast.
        ToastUtil.showToast(getContext(), error);
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }


    @OnClick({R.id.rl_huitime, R.id.rl_operation_time, R.id.iv_title_back, R.id.tv_yizhu, R.id.tv_bei, R.id.tv_patname,
            R.id.tv_send})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_patname:
                // Request code 200 is the one onActivityResult checks, together with result code
                // 100.
                Intent intent = new Intent(PlaceOrderActivity.this, SearchUserActivity.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, 200);
                break;
            case R.id.tv_send:
                getServers();
                break;
            case R.id.tv_bei:
                type = 1;
                btnVoice();
                break;
            case R.id.rl_operation_time:
                // The labels use a full-width colon "：" after their prefix, so index 1 is the
                // current value. For the operation time this is "yyyy-MM-dd HH:00", which the
                // picker shows as its start. Adding another full-width colon to a label would
                // shift this index.
                customDatePicker1.show(tv_doctime.getText().toString().split("：")[1]);
                break;
            case R.id.tv_yizhu:
                type = 2;
                btnVoice();
                break;
            case R.id.rl_huitime:
                customDatePicker2.show(tv_huitime.getText().toString().split("：")[1]);
                break;
            case R.id.iv_title_back:
                back();
                break;
        }
    }

    /**
     * Asks for confirmation before leaving. The dialog's clicks come back through onItemClick,
     * which closes the activity.
     */
    private void back() {
        BackNowDialog backNowDialog = new BackNowDialog();
        backNowDialog.setBackColor(R.color.cl_e8382f);
        backNowDialog.deleteOrder(context, "您还没有完善患者信息确认退出？", 0);
        backNowDialog.setOnClickListner(this);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the key-down of the back key and returns true to consume it, so the system
        // back press also goes through the confirmation dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200 && resultCode == 100) {
            // This local user is the picked patient and hides the user field. The current user
            // held in that field is still the one whose ids are sent on submit.
            PatientListBean user = (PatientListBean) data.getSerializableExtra("user");

            patient_id = user.getId();
            patient_name = user.getUsername();
            tv_patname.setText(user.getUsername());
            tv_postnum.setText(user.getAge());
            tv_idnum.setText(user.getId_num());
            tv_chuangnum.setText(user.getBed_num());
            tv_phone.setText(user.getTelephone());
            if (user != null && user.getSex().equals("2")) {
                nice_spinner_shoutype_sex.setSelectedIndex(1);
                patient_sex = "2";
            } else {
                nice_spinner_shoutype_sex.setSelectedIndex(0);
                patient_sex = "1";
            }
        }
        // The superclass is called for every result, including those not handled above.
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 提交订单患者及手术信息
     */
    private void getServers() {
        // No field is checked before sending. Empty inputs are sent as empty strings, and
        // patient_id and service_company_id stay null until a patient is chosen or prefilled and a
        // non-empty service-company list arrives.
        presenterImpl.operationNoticePlaceOrderDetail(user.userid, user.sessionid, orderid, patient_id,
                patient_name, tv_postnum.getText().toString(),
                patient_sex, tv_idnum.getText().toString(),
                tv_chuangnum.getText().toString(), tv_phone.getText().toString(),
                operation_time, operation_type, hospitalized_type, tv_shouname.getText().toString(),
                tv_qie.getText().toString(), tv_zhen.getText().toString(), operation_level,
                tv_shu.getText().toString(), tv_zhu1.getText().toString(), tv_zhu2.getText().toString(),
                tv_zhu3.getText().toString(), "", anaesthesia, et_beizhu.getText().toString(),
                et_yizhu.getText().toString(), service_company_id, return_visit_time);
    }

    /**
     * Each call creates a new Xunfei helper and registers this activity through the static
     * setCallBack, so dictated text arrives in doSomeThing.
     */
    private void btnVoice() {
        Xunfei xunfei = new Xunfei(this);
        xunfei.getxunfei();
        Xunfei.setCallBack(this);
    }

    @Override
    public void doSomeThing(String string) {
        // A type of 1 fills the remark field. Any other value, including the initial 0, goes to
        // et_yizhu. append keeps earlier text, so repeated dictation adds up.
        if (type == 1) {
            et_beizhu.append(string);
        } else {
            et_yizhu.append(string);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getMessagelist(GetServiceCompanyListResponse response) {
        // The first company's id is preset to match the spinner's initial index 0, so submitting
        // works without the user touching the service spinner.
        if (response.getItemList() != null && response.getItemList().size() > 0) {
            service_company_id = response.getItemList().get(0).getId();
            for (int i = 0; i < response.getItemList().size(); i++) {
                serviceCompanyNames.add(response.getItemList().get(i).getService_company());
            }
        }
        // The spinner is set up only when at least one name exists. Otherwise service_company_id
        // keeps its previous value.
        if (serviceCompanyNames.size() > 0) {
            nice_spinnerfuwu.attachDataSource(serviceCompanyNames);
            nice_spinnerfuwu.setSelectedIndex(0);
            nice_spinnerfuwu.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            nice_spinnerfuwu.setTextColor(getResources().getColor(R.color.cl_333333));
            nice_spinnerfuwu.setTextSize(12);
            nice_spinnerfuwu.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes this response's list, so it lines up with serviceCompanyNames
                    // only while serviceCompanyNames holds exactly these items.
                    service_company_id = response.getItemList().get(position).getId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }


            });
        }

    }

    @Override
    public void operationNoticePlaceOrderDetail() {
        // Called back through the view contract after the order details are submitted; the screen
        // closes.
        finishActivity();
    }

    @Override
    public void onItemClick(int position) {
        // Closes the activity whatever position the back dialog reports.
        finishActivity();
    }
}

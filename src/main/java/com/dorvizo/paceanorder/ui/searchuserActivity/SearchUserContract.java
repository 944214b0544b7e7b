/*
 * Pairs the view callbacks that receive patient and brand list responses with the presenter calls
 * that request them. UserInfoView extends BaseView, which supplies the loading and error methods
 * the presenter also calls.
 */
package com.dorvizo.paceanorder.ui.searchuserActivity;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.GetBrandListResponse;
import com.dorvizo.paceanorder.network.response.PatientListResponse;

public interface SearchUserContract {

    interface UserInfoView extends BaseView {

        void getPatientList(PatientListResponse response);//患者列表

        void getBrandList(GetBrandListResponse response);//品牌列表
    }

    interface UserInfoPresenter {

        void getPatientList(String hospital_id, String patient_name);//患者列表

        void getBrandList(String name);//品牌列表
    }
}

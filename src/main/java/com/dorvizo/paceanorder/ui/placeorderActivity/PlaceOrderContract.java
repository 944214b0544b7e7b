package com.dorvizo.paceanorder.ui.placeorderActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.GetServiceCompanyListResponse;

/**
 * Presenter loads the service companies (all, or those of one order) and sends the completed
 * patient and operation details of an order; View receives the companies and is told when the
 * details were saved.
 */
public class PlaceOrderContract {
    interface UserInfoPresenter extends BasePresenter<UserInfoView> {

        void getMessagelist();

        void getServiceCompanyListByOrderListRequest(String order_id);

        void operationNoticePlaceOrderDetail(String uid, String sessionid, String order_id, String patient_id, String patient_name, String patient_age, String patient_sex, String patient_id_num, String patient_bed_num, String patient_telephone, String operation_time, String operation_type, String hospitalized_type, String operation_name, String incision, String diagnosis, String operation_level, String operator, String assistant1, String assistant2, String assistant3, String assistant4, String anaesthesia, String remark, String doctors_advice, String service_company_id, String return_visit_time);
    }

    public interface UserInfoView extends BaseView {

        void getMessagelist(GetServiceCompanyListResponse response);

        void operationNoticePlaceOrderDetail();
    }
}

/*
 * Presenter that sends the place-order screen's network requests and passes their results to the
 * attached view. Each request method shows loading, builds a request tagged with a sequence id,
 * and queues it on the shared OkHttpManagement instance with this presenter as the listener. The
 * result callbacks hide loading and pick the view method to call from the id echoed back in the
 * response. Both company-list requests use the same id, so their replies take the same path.
 */
package com.dorvizo.paceanorder.ui.placeorderActivity;

import com.dorvizo.paceanorder.mvp.BasePresenterImpl;
import com.dorvizo.paceanorder.network.request.GetServiceCompanyListRequest;
import com.dorvizo.paceanorder.network.request.OperationNoticePlaceOrderDetailRequest;
import com.dorvizo.paceanorder.network.request.ServiceCompanyListByOrderListRequest;
import com.dorvizo.paceanorder.network.response.GetServiceCompanyListResponse;

import net.dorvizo.okhttplib.okhttp.IJsonResultListener;
import net.dorvizo.okhttplib.okhttp.OkHttpManagement;
import net.dorvizo.okhttplib.okhttp.RequestBuilder;
import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PlaceOrderPresenter extends BasePresenterImpl<PlaceOrderContract.UserInfoView>
    implements PlaceOrderContract.UserInfoPresenter, IJsonResultListener {

  /**
   * Sequence ids copied into each request and read back from the response to route it in
   * onResultSuccess.
   */
  static final int SERVICE_COMPANY_LIST = 1001;
  static final int PLACE_ORDER_DETAIL = 1002;

  @Override
  public void getMessagelist() {

    // Every showLoading here is matched by dissmissLoading in whichever callback returns, as long
    // as a view is still attached.
    mView.showLoading();
    GetServiceCompanyListRequest request =
        new GetServiceCompanyListRequest();
    request.setRequestSequenceId(SERVICE_COMPANY_LIST);
    RequestBuilder builder = new RequestBuilder(mView);
    builder.setRequest(request);
    OkHttpManagement.getInstance().addRequest(builder, PlaceOrderPresenter.this);

  }

  @Override
  public void getServiceCompanyListByOrderListRequest(String order_id) {

    mView.showLoading();
    ServiceCompanyListByOrderListRequest request =
        new ServiceCompanyListByOrderListRequest();
    // order_id is passed through unchanged, with no check for null or empty.
    request.order_id=order_id;
    // Reuses SERVICE_COMPANY_LIST, so this reply is also cast to GetServiceCompanyListResponse and
    // given to getMessagelist; a reply of any other type would fail that cast.
    request.setRequestSequenceId(SERVICE_COMPANY_LIST);
    RequestBuilder builder = new RequestBuilder(mView);
    builder.setRequest(request);
    OkHttpManagement.getInstance().addRequest(builder, PlaceOrderPresenter.this);

  }

  @Override
  public void operationNoticePlaceOrderDetail(String uid, String sessionid, String order_id, String patient_id, String patient_name, String patient_age, String patient_sex, String patient_id_num, String patient_bed_num, String patient_telephone, String operation_time, String operation_type, String hospitalized_type, String operation_name, String incision, String diagnosis, String operation_level, String operator, String assistant1, String assistant2, String assistant3, String assistant4, String anaesthesia, String remark, String doctors_advice, String service_company_id, String return_visit_time) {
    // Copies each argument unchanged into the like-named request field; nothing is checked or
    // converted here.
    mView.showLoading();
    OperationNoticePlaceOrderDetailRequest request =
        new OperationNoticePlaceOrderDetailRequest();
    request.setRequestSequenceId(PLACE_ORDER_DETAIL);
    request.uid=uid;
    request.sessionid=sessionid;
    request.order_id=order_id;
    request.patient_id=patient_id;
    request.patient_name=patient_name;
    request.patient_age=patient_age;
    request.patient_sex=patient_sex;
    request.patient_id_num=patient_id_num;
    request.patient_bed_num=patient_bed_num;
    request.patient_telephone=patient_telephone;
    request.operation_time=operation_time;
    request.operation_type=operation_type;
    request.hospitalized_type=hospitalized_type;
    request.operation_name=operation_name;
    request.incision=incision;
    request.diagnosis=diagnosis;
    request.operation_level=operation_level;
    request.operator=operator;
    request.assistant1=assistant1;
    request.assistant2=assistant2;
    request.assistant3=assistant3;
    request.assistant4=assistant4;
    request.anaesthesia=anaesthesia;
    request.remark=remark;
    request.doctors_advice=doctors_advice;
    request.service_company_id=service_company_id;
    request.return_visit_time=return_visit_time;
    RequestBuilder builder = new RequestBuilder(mView);
    builder.setRequest(request);
    OkHttpManagement.getInstance().addRequest(builder, PlaceOrderPresenter.this);
  }

  @Override
  public void onResultFailure(JavaCommonResponse javaCommonResponse) {
    // A null mView means the view is no longer attached, so the result is dropped without touching
    // the UI.
    if (null == mView) {
      return;
    }
    mView.dissmissLoading();
    mView.showErrMsg(javaCommonResponse.getErrMsg());
  }

  @Override
  public void onResultSuccess(JavaCommonResponse javaCommonResponse) {
    if (null == mView) {
      return;
    }
    mView.dissmissLoading();
    // Routes on the id set before sending, since one listener handles replies to all three
    // requests.
    switch (javaCommonResponse.getRequestSequenceId()) {
      case SERVICE_COMPANY_LIST:
        mView.getMessagelist((GetServiceCompanyListResponse) javaCommonResponse);//获取消息列表, 服务公司列表
        break;
      case PLACE_ORDER_DETAIL:
        // On a successful order submission the server's message is shown first, then the view is
        // told the order went through.
        mView.showErrMsg(javaCommonResponse.getErrMsg());
        mView.operationNoticePlaceOrderDetail();
        break;
      // An id with no case only hides loading, with no further effect.
      default:
        break;
    }


  }

}

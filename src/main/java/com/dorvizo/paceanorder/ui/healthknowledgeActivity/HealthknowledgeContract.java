/*
 * Declares the contract between the screen and its presenter: the presenter loads a detail for an
 * id, and the view receives the resulting GetToolDetailResponse.
 */
package com.dorvizo.paceanorder.ui.healthknowledgeActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.GetToolDetailResponse;

public class HealthknowledgeContract {
     interface Presenter extends BasePresenter<View> {
         void healthKnowledgeClass(String id);
         void getPackageDetail(String id);


     }
     interface View extends BaseView {
         void healthKnowledgeClass(GetToolDetailResponse response);

     }
}

/*
 * Declares the message screen's two sides: the presenter fetches a message page or sends a shield
 * change, and the view receives the parsed message list.
 */
package com.dorvizo.paceanorder.ui.messageActivity;

import com.dorvizo.paceanorder.mvp.BasePresenter;
import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.MessageListResponse;

public class MessageContract {
    interface Presenter extends BasePresenter<View> {
        //消息列表
        void getMessagelist(String uid,String page);
        void getshield(String uid,String manufacturer_id,String status);


    }

    public interface View extends BaseView {
        void getMessagelist(MessageListResponse response);

    }
}

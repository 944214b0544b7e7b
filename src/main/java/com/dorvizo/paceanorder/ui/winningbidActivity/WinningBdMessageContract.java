/*
 * Pairs the message screens' presenter requests with their view callbacks. The presenter can
 * request either list or a letter's detail, but the View has callbacks only for the two lists.
 */
package com.dorvizo.paceanorder.ui.winningbidActivity;

import com.dorvizo.paceanorder.mvp.BaseView;
import com.dorvizo.paceanorder.network.response.MessageSystemListResponse;
import com.dorvizo.paceanorder.network.response.PersonalLetterListResponse;

public interface WinningBdMessageContract {
    interface Presenter {
       void messageSystemList(String uid,String page);
        void personalLetterList(String uid,String sessionid,String page);
        /**
         * No View callback matches this request, so a detail result has nowhere to be delivered.
         */
        void personalLetterDetail(String uid,String sessionid,String id);
    }

    interface View extends BaseView{
        void messageSystemList(MessageSystemListResponse response);
        void personalLetterList(PersonalLetterListResponse response);
    }
}

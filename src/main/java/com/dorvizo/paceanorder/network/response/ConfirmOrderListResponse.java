/*
 * Response wrapping a list of ConfirmOrderListBean items on top of JavaCommonResponse, read and
 * replaced through getItemList and setItemList.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.ConfirmOrderListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ConfirmOrderListResponse extends JavaCommonResponse {

    private List<ConfirmOrderListBean> itemList;

    @Override
    public String toString() {
        // String concatenation renders a null list as itemList=null; otherwise it uses the list's
        // own toString over each element.
        return "ConfirmOrderListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ConfirmOrderListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ConfirmOrderListBean> itemList) {
        this.itemList = itemList;
    }
}

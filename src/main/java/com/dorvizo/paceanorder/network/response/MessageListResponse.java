/*
 * Response wrapping a list of MessageListBean items on top of JavaCommonResponse, with accessors
 * and a toString that prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.MessageListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MessageListResponse extends JavaCommonResponse {

    private List<MessageListBean> itemList;

    @Override
    public String toString() {
        return "MessageListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<MessageListBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the given reference directly; no copy is taken and null is allowed.
     */
    public void setItemList(List<MessageListBean> itemList) {
        this.itemList = itemList;
    }
}

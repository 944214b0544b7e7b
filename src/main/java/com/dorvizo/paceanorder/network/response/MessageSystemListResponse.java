/*
 * Response holding a list of MessageSystemListBean items, read and replaced through getItemList
 * and setItemList and printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.MessageSystemListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class MessageSystemListResponse extends JavaCommonResponse {

    private List<MessageSystemListBean> itemList;

    @Override
    public String toString() {
        return "MessageSystemListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    /**
     * Returns the live list, so additions or removals by the caller change what this response
     * holds.
     */
    public List<MessageSystemListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<MessageSystemListBean> itemList) {
        this.itemList = itemList;
    }
}

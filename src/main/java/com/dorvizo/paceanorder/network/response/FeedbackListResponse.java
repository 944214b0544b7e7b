/*
 * Response wrapping a list of FeedbackListBean items, accessed through getItemList and setItemList
 * and printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.FeedbackListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class FeedbackListResponse extends JavaCommonResponse {
    private List<FeedbackListBean> itemList;

    @Override
    public String toString() {
        return "FeedbackListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<FeedbackListBean> getItemList() {
        return itemList;
    }

    /**
     * Keeps the given list reference and makes no copy or null check.
     */
    public void setItemList(List<FeedbackListBean> itemList) {
        this.itemList = itemList;
    }
}

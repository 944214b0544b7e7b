/*
 * Response holding a list of EstimateListBean items with accessors and a toString that prints the
 * list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.EstimateListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class EstimateListResponse extends JavaCommonResponse {

    private List<EstimateListBean> itemList;

    @Override
    public String toString() {
        return "EstimateListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    /**
     * May return null if nothing set the list, so callers should check before iterating.
     */
    public List<EstimateListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<EstimateListBean> itemList) {
        this.itemList = itemList;
    }

}

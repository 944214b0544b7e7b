/*
 * Response wrapping a list of ProductLineListBean items on top of JavaCommonResponse, with a
 * getter, a setter and a toString that prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.ProductLineListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetProductLineListResponse extends JavaCommonResponse {

    private List<ProductLineListBean> itemList;

    @Override
    public String toString() {
        return "GetProductLineListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ProductLineListBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the given reference without copying it or checking it for null.
     */
    public void setItemList(List<ProductLineListBean> itemList) {
        this.itemList = itemList;
    }
}

/*
 * Response wrapping a list of GoodsListBean items with a getter, a setter and a toString that
 * prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.GoodsListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GoodsListResponse extends JavaCommonResponse {

    private List<GoodsListBean> itemList;

    @Override
    public String toString() {
        return "GoodsListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    /**
     * Returns the stored list without copying it, or null if none was set.
     */
    public List<GoodsListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<GoodsListBean> itemList) {
        this.itemList = itemList;
    }
}

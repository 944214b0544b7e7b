/*
 * Response holding a list of RecoveryListBean items, accessed through getItemList and setItemList
 * and printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.RecoveryListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class RecoveryListResponse extends JavaCommonResponse {

    private List<RecoveryListBean> itemList;

    @Override
    public String toString() {
        return "RecoveryListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<RecoveryListBean> getItemList() {
        return itemList;
    }

    /**
     * Replaces the list wholesale by storing the given reference, and null is accepted.
     */
    public void setItemList(List<RecoveryListBean> itemList) {
        this.itemList = itemList;
    }

}

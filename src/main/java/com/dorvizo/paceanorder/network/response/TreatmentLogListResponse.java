/*
 * Response wrapping a list of TreatmentLogListBean items on top of JavaCommonResponse, with
 * accessors and a toString that prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.TreatmentLogListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class TreatmentLogListResponse extends JavaCommonResponse{

    private List<TreatmentLogListBean> itemList;

    /**
     * Gives back the live list, or null if nothing set it.
     */
    public List<TreatmentLogListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<TreatmentLogListBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        return "TreatmentLogListResponse{" +
                "itemList=" + itemList +
                '}';
    }
}

/*
 * Response wrapping a list of PatientListBean items, read and replaced through its accessors and
 * printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.PatientListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PatientListResponse extends JavaCommonResponse {

    private List<PatientListBean> itemList;

    @Override
    public String toString() {
        return "PatientListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<PatientListBean> getItemList() {
        return itemList;
    }

    /**
     * Keeps the list reference passed in, so later edits to that list show through this response.
     */
    public void setItemList(List<PatientListBean> itemList) {
        this.itemList = itemList;
    }
}

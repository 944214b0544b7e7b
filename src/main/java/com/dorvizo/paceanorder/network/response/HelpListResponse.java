/*
 * Response holding a list of HelpListBean items, accessed through getItemList and setItemList and
 * printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.HelpListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class HelpListResponse extends JavaCommonResponse {

    private List<HelpListBean> itemList;

    @Override
    public String toString() {
        return "HelpListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<HelpListBean> getItemList() {
        return itemList;
    }

    /**
     * Replaces any earlier list; null is accepted and stored as it is.
     */
    public void setItemList(List<HelpListBean> itemList) {
        this.itemList = itemList;
    }

}

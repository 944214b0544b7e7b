/*
 * Response holding a list of ActivityListBean items on top of JavaCommonResponse, with a getter, a
 * setter and a toString that prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.ActivityListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ActivityListResponse extends JavaCommonResponse{
    /**
     * Stays null until something sets it, because no default list is created.
     */
    private List<ActivityListBean> itemList;

    @Override
    public String toString() {
        return "ActivityListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ActivityListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ActivityListBean> itemList) {
        this.itemList = itemList;
    }
}

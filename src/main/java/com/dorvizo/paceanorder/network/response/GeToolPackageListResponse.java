/*
 * Response holding a list of ToolPackageListBean items, exposed through getItemList and
 * setItemList and printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.ToolPackageListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GeToolPackageListResponse extends JavaCommonResponse {

    //获取整套工具列表

    private List<ToolPackageListBean> itemList;

    @Override
    public String toString() {
        return "GeToolPackageListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    /**
     * Returns the stored list itself, so changes made by the caller are seen by anything else
     * holding this response.
     */
    public List<ToolPackageListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ToolPackageListBean> itemList) {
        this.itemList = itemList;
    }
}

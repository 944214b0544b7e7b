/*
 * Response holding a list of ServiceCompanyListBean items, read and replaced through its accessors
 * and printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.ServiceCompanyListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetServiceCompanyListResponse extends JavaCommonResponse {

    // 获取服务公司列表
    private List<ServiceCompanyListBean> itemList;

    @Override
    public String toString() {
        return "GetServiceCompanyListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    /**
     * Returns null when the list was never set and the live list otherwise, so callers should
     * guard before iterating.
     */
    public List<ServiceCompanyListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ServiceCompanyListBean> itemList) {
        this.itemList = itemList;
    }
}

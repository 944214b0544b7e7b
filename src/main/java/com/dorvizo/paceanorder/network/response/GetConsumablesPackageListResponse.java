/*
 * Response holding a list of ConsumablesPackageListBean items, read and replaced through
 * getItemList and setItemList, with toString printing the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.ConsumablesPackageListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/***
 *
 *  获取套餐列表
 */
public class GetConsumablesPackageListResponse extends JavaCommonResponse {

    /**
     * Starts as null because no empty list is made, so a response whose list was never set returns
     * null from the getter.
     */
    private List<ConsumablesPackageListBean> itemList;

    @Override
    public String toString() {
        return "GetConsumablesPackageListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<ConsumablesPackageListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ConsumablesPackageListBean> itemList) {
        this.itemList = itemList;
    }
}

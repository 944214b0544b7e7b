/*
 * Response wrapping a list of BrandListBean items with a getter, a setter and a toString that
 * prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.BrandListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetBrandListResponse extends JavaCommonResponse{

    //获取所有品牌列表

    private List<BrandListBean> itemList;

    @Override
    public String toString() {
        return "GetBrandListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<BrandListBean> getItemList() {
        return itemList;
    }

    /**
     * Replaces the list wholesale, and passing null clears it.
     */
    public void setItemList(List<BrandListBean> itemList) {
        this.itemList = itemList;
    }
}

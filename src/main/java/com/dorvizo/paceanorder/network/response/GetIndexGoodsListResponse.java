/*
 * Response holding a list of IndexItemGoodsListNewBean items, accessed through getItemList and
 * setItemList and printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.IndexItemGoodsListNewBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetIndexGoodsListResponse extends JavaCommonResponse {

    //获取耗材商城商品列表

    private List<IndexItemGoodsListNewBean> itemList;

    @Override
    public String toString() {
        // Each element prints through its own toString inside the list's bracketed,
        // comma-separated form, for example itemList=[a, b].
        return "GetIndexGoodsListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<IndexItemGoodsListNewBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<IndexItemGoodsListNewBean> itemList) {
        this.itemList = itemList;
    }
}

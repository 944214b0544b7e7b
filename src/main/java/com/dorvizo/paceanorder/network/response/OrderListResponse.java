/*
 * Response holding a list of OrderListNewBean items with getItemList, setItemList and a toString
 * that prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.OrderListNewBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class OrderListResponse extends JavaCommonResponse{

    private List<OrderListNewBean> itemList;

    @Override
    public String toString() {
        return "OrderListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    /**
     * Returns the stored list itself, or null when nothing set it, so callers should check before
     * iterating.
     */
    public List<OrderListNewBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<OrderListNewBean> itemList) {
        this.itemList = itemList;
    }
}

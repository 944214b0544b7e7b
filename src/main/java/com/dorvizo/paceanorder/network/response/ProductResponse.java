/*
 * Response wrapping a list of ProductBean items with a getter, a setter and a toString that prints
 * the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.ProductBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class ProductResponse extends JavaCommonResponse {

    private List<ProductBean> itemList;

    @Override
    public String toString() {
        return "ProductResponse{" +
                "itemList=" + itemList +
                '}';
    }

    /**
     * Returns the stored list itself rather than a copy, or null when it is unset.
     */
    public List<ProductBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<ProductBean> itemList) {
        this.itemList = itemList;
    }
}

/*
 * Response holding a list of BannerBean items in a field named data, exposed through getItemList
 * and setItemList, with a toString that prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.BannerBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class BannerResponse extends JavaCommonResponse{
    private List<BannerBean> data;

    @Override
    public String toString() {
        return "BannerResponse{" +
                "itemList=" + data +
                '}';
    }

    /**
     * Returns the stored list as it is, without a copy.
     */
    public List<BannerBean> getItemList() {
        return data;
    }

    public void setItemList(List<BannerBean> itemList) {
        this.data = itemList;
    }
}

/*
 * Response carrying a list of GetGoodsClassBean items in a field named data, with matching getData
 * and setData accessors and a toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.GetGoodsClassBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetGoodsClassResponse extends JavaCommonResponse {

    private List<GetGoodsClassBean> data;

    @Override
    public String toString() {
        return "GetGoodsClassResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * Hands back the same list object that was stored.
     */
    public List<GetGoodsClassBean> getData() {
        return data;
    }

    public void setData(List<GetGoodsClassBean> data) {
        this.data = data;
    }
}

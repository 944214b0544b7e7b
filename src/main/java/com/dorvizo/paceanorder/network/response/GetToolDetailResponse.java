/*
 * Response holding a list of GetToolDetailBean items with a getter, a setter and a toString that
 * prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.GetToolDetailBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class GetToolDetailResponse extends JavaCommonResponse {
    private List<GetToolDetailBean> itemList;

    public List<GetToolDetailBean> getItemList() {
        return itemList;
    }

    /**
     * Keeps the given list reference, so later edits to that list show through getItemList.
     */
    public void setItemList(List<GetToolDetailBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        return "HealthKnowledgeClassResponse{" +
                "itemList=" + itemList +
                '}';
    }
}

/*
 * Response holding a list of CommentListBean items with a getter, a setter and a toString that
 * prints the whole list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.CommentListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class CommentListResponse extends JavaCommonResponse{
    private List<CommentListBean> itemList;

    public List<CommentListBean> getItemList() {
        return itemList;
    }

    /**
     * Stores the passed reference, so later changes to that list show through this response.
     */
    public void setItemList(List<CommentListBean> itemList) {
        this.itemList = itemList;
    }

    @Override
    public String toString() {
        return "CommentListResponse{" +
                "itemList=" + itemList +
                '}';
    }
}

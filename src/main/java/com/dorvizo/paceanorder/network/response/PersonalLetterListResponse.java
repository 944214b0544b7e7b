/*
 * Response holding a list of PersonalLetterListBean items with getItemList, setItemList and a
 * toString that prints the list.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.PersonalLetterListBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class PersonalLetterListResponse extends JavaCommonResponse{

    private List<PersonalLetterListBean> itemList;

    /**
     * A null list prints as itemList=null; otherwise each element prints through its own toString.
     */
    @Override
    public String toString() {
        return "PersonalLetterListResponse{" +
                "itemList=" + itemList +
                '}';
    }

    public List<PersonalLetterListBean> getItemList() {
        return itemList;
    }

    public void setItemList(List<PersonalLetterListBean> itemList) {
        this.itemList = itemList;
    }
}

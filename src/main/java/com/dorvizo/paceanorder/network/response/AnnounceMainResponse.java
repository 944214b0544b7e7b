/*
 * Response carrying a list of AnnounceMainBean items in a field named data, read and replaced
 * through getData and setData and printed by toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.AnnounceMainBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class AnnounceMainResponse extends JavaCommonResponse {

    private List<AnnounceMainBean> data;

    @Override
    public String toString() {
        return "AnnounceMainResponse{" +
                "data=" + data +
                '}';
    }

    /**
     * Hands back the stored list itself, so edits made by the caller change this response.
     */
    public List<AnnounceMainBean> getData() {
        return data;
    }

    public void setData(List<AnnounceMainBean> data) {
        this.data = data;
    }

}

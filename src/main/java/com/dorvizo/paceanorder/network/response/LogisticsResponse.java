/*
 * Response carrying a list of LogisticsBean items in a field named data, with getData, setData and
 * a toString.
 */
package com.dorvizo.paceanorder.network.response;

import com.dorvizo.paceanorder.network.domain.LogisticsBean;

import java.util.List;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class LogisticsResponse extends JavaCommonResponse {

    private List<LogisticsBean> data;

    /**
     * Gives back the stored list itself, or null when it is unset.
     */
    public List<LogisticsBean> getData() {
        return data;
    }

    public void setData(List<LogisticsBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "LogisticsResponse{" +
                "data=" + data +
                '}';
    }
}

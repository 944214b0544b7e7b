package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One product of a product line (getProductListByLine). estimateNum marks the choice: empty or
 * "0" is not chosen; forecast_num is the quantity.
 */
public class ProductBean implements Serializable {
    private String id;
    private String name;
    private String forecast_num;
    private String estimateNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getForecast_num() {
        return forecast_num;
    }

    public void setForecast_num(String forecast_num) {
        this.forecast_num = forecast_num;
    }

    public String getEstimateNum() {
        return estimateNum;
    }

    public void setEstimateNum(String estimateNum) {
        this.estimateNum = estimateNum;
    }
}

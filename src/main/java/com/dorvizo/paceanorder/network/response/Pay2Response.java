/*
 * Response carrying one info string on top of JavaCommonResponse, with a getter, a setter and a
 * toString.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

public class Pay2Response extends JavaCommonResponse {

    private String info;

    @Override
    public String toString() {
        return "Pay2Response{" +
                "info='" + info + '\'' +
                '}';
    }

    /**
     * Returns null if info was never set.
     */
    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}

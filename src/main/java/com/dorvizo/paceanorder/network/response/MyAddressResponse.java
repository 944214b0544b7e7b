/*
 * The user's single delivery address: record id, consignee, phone and the address split into a
 * region part and a detail part.
 */
package com.dorvizo.paceanorder.network.response;

import net.dorvizo.okhttplib.response.JavaCommonResponse;

/**
 * The user's delivery address (myAddress).
 */
public class MyAddressResponse extends JavaCommonResponse {
    /**
     * Address record id, separate from the user id.
     */
    private String id;
    private String consignee;
    private String telephone;
    /**
     * The broad part of the address; address_detail holds the rest, so a full address shown to the
     * user joins both.
     */
    private String address;
    private String address_detail;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsignee() {
        return consignee;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }
}

/*
 * Pairs a service company's id with its name, both Strings set and read without checks.
 * ServicecompanyBean carries only the name, while this one also keeps the id.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

public class ServiceCompanyListBean implements Serializable{
    private String id;
    private String service_company;

    @Override
    public String toString() {
        return "ServiceCompanyListBean{" +
                "id='" + id + '\'' +
                ", service_company='" + service_company + '\'' +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getService_company() {
        return service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }
}

/*
 * Holds just a service company name; OrderListNewBean keeps a list of these, and toString prints
 * the name quoted, with null shown as 'null'.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

public class ServicecompanyBean implements Serializable{
    private String service_company;

    @Override
    public String toString() {
        return "ServicecompanyBean{" +
                "service_company='" + service_company + '\'' +
                '}';
    }

    public String getService_company() {
        return service_company;
    }

    public void setService_company(String service_company) {
        this.service_company = service_company;
    }
}

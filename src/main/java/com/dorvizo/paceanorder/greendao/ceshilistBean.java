/*
 * Carries the five option lists as a plain holder: every setter stores the given list reference
 * and every getter returns it unchanged, so a list read from here and edited elsewhere is the same
 * list.
 */
package com.dorvizo.paceanorder.greendao;

import com.dorvizo.paceanorder.network.domain.BrandListBean;
import com.dorvizo.paceanorder.network.domain.ConsumablesPackageListBean;
import com.dorvizo.paceanorder.network.domain.ProductLineListBean;
import com.dorvizo.paceanorder.network.domain.ServiceCompanyListBean;
import com.dorvizo.paceanorder.network.domain.ToolPackageListBean;
import java.util.List;

/**
 * The option lists of the surgery order form, kept for its rows: delivery companies, brands,
 * product lines, tool packages and consumables packages.
 */
public class ceshilistBean {
    /**
     * Each field is null until its setter runs, so a caller reading a list before it is set gets
     * null rather than an empty list.
     */
    private List<ServiceCompanyListBean> serviceCompanies;
    private List<BrandListBean> brands;
    private List<ProductLineListBean> productLines;
    private List<ToolPackageListBean> toolPackages;
    private List<ConsumablesPackageListBean> consumablesPackages;

    public List<ServiceCompanyListBean> getServiceCompanies() {
        return serviceCompanies;
    }

    /**
     * Passing null clears the list kept here; no check rejects it.
     */
    public void setServiceCompanies(List<ServiceCompanyListBean> serviceCompanies) {
        this.serviceCompanies = serviceCompanies;
    }

    public List<BrandListBean> getBrands() {
        return brands;
    }

    public void setBrands(List<BrandListBean> brands) {
        this.brands = brands;
    }

    /**
     * Product lines are held apart from the brands list; nothing in this holder ties a product
     * line to its brand.
     */
    public List<ProductLineListBean> getProductLines() {
        return productLines;
    }

    public void setProductLines(List<ProductLineListBean> productLines) {
        this.productLines = productLines;
    }

    public List<ToolPackageListBean> getToolPackages() {
        return toolPackages;
    }

    public void setToolPackages(List<ToolPackageListBean> toolPackages) {
        this.toolPackages = toolPackages;
    }

    public List<ConsumablesPackageListBean> getConsumablesPackages() {
        return consumablesPackages;
    }

    public void setConsumablesPackages(List<ConsumablesPackageListBean> consumablesPackages) {
        this.consumablesPackages = consumablesPackages;
    }
}

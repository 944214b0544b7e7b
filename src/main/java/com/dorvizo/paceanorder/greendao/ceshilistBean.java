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
    private List<ServiceCompanyListBean> list1;
    private List<BrandListBean> list2;
    private List<ProductLineListBean> list3;
    private List<ToolPackageListBean> list4;
    private List<ConsumablesPackageListBean> list5;

    public List<ServiceCompanyListBean> getList1() {
        return list1;
    }

    public void setList1(List<ServiceCompanyListBean> list1) {
        this.list1 = list1;
    }

    public List<BrandListBean> getList2() {
        return list2;
    }

    public void setList2(List<BrandListBean> list2) {
        this.list2 = list2;
    }

    public List<ProductLineListBean> getList3() {
        return list3;
    }

    public void setList3(List<ProductLineListBean> list3) {
        this.list3 = list3;
    }

    public List<ToolPackageListBean> getList4() {
        return list4;
    }

    public void setList4(List<ToolPackageListBean> list4) {
        this.list4 = list4;
    }

    public List<ConsumablesPackageListBean> getList5() {
        return list5;
    }

    public void setList5(List<ConsumablesPackageListBean> list5) {
        this.list5 = list5;
    }
}

/*
 * Plain holder for one order-form row: each choice is kept as an id together with its display
 * name, and the getters and setters only store and return values, with no checks or copies.
 */
package com.dorvizo.paceanorder.greendao;

import com.dorvizo.paceanorder.network.domain.ProductBean;
import java.util.List;

/**
 * One row of the surgery order form: the chosen delivery company (pei), brand (pin), product line
 * (chan, chantype its order type), tool package (gong), consumables package (hao), special needs
 * (teshu), quantity and the products picked for the line.
 */
public class OperationBean {
    /**
     * Id and display name of the chosen delivery company; the pairs below follow the same pattern
     * for brand, product line, tool package and consumables package.
     */
    private String peiId;
    private String peiname;
    private String pinId;
    private String pinname;
    private String chanId;
    private String channame;
    private String chantype;
    private String gongId;
    private String gongname;
    private String haoId;
    private String haoname;
    private String teshu;
    /**
     * The quantity is kept as a string, so any parsing or range check is up to the code that reads
     * it.
     */
    private String num;
    /**
     * The setter stores the given list reference and the getter returns it as is, so changes made
     * through either side are shared.
     */
    private List<ProductBean> operProctBean;

    /**
     * Every getter returns null until its setter has been called, since no field has a default
     * value.
     */
    public String getPeiId() {
        return peiId;
    }

    public void setPeiId(String peiId) {
        this.peiId = peiId;
    }

    public String getPeiname() {
        return peiname;
    }

    public void setPeiname(String peiname) {
        this.peiname = peiname;
    }

    public String getPinId() {
        return pinId;
    }

    public void setPinId(String pinId) {
        this.pinId = pinId;
    }

    public String getPinname() {
        return pinname;
    }

    public void setPinname(String pinname) {
        this.pinname = pinname;
    }

    public String getChanId() {
        return chanId;
    }

    public void setChanId(String chanId) {
        this.chanId = chanId;
    }

    public String getChanname() {
        return channame;
    }

    public void setChanname(String channame) {
        this.channame = channame;
    }

    public String getChantype() {
        return chantype;
    }

    public void setChantype(String chantype) {
        this.chantype = chantype;
    }

    public String getGongId() {
        return gongId;
    }

    public void setGongId(String gongId) {
        this.gongId = gongId;
    }

    public String getGongname() {
        return gongname;
    }

    public void setGongname(String gongname) {
        this.gongname = gongname;
    }

    public String getHaoId() {
        return haoId;
    }

    public void setHaoId(String haoId) {
        this.haoId = haoId;
    }

    public String getHaoname() {
        return haoname;
    }

    public void setHaoname(String haoname) {
        this.haoname = haoname;
    }

    public String getTeshu() {
        return teshu;
    }

    public void setTeshu(String teshu) {
        this.teshu = teshu;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public List<ProductBean> getOperProctBean() {
        return operProctBean;
    }

    public void setOperProctBean(List<ProductBean> operProctBean) {
        this.operProctBean = operProctBean;
    }
}

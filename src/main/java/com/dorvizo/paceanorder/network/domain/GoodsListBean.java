/*
 * One marketplace listing, shared by the general list and by the user's own, sold and bought
 * lists; every field, price included, is kept as the unparsed String from the reply.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * One marketplace listing (goodsList, myGoods, mySoldGoods, myBoughtGoods). goods_img holds
 * comma-separated image URLs; uname is the seller.
 */
public class GoodsListBean implements Serializable {
    private String id;
    private String name;
    /**
     * Kept as text, so sorting or adding prices needs an explicit parse first.
     */
    private String price;
    /**
     * Split on commas to get the single URLs, e.g. "a.jpg,b.jpg" gives two images; a value without
     * a comma is one image.
     */
    private String goods_img;
    private String content;
    private String uname;
    private String create_time;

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

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public void setGoods_img(String goods_img) {
        this.goods_img = goods_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUname() {
        return uname;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}

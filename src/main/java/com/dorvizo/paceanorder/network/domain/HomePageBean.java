/*
 * Carries one goods entry: names, ids, prices, image references, spec details, stock and a set of
 * flag values, all stored as Strings, plus an int viewType that defaults to 1. Every value is set
 * and read through independent getter and setter pairs with no checks or conversion. Prices and
 * stock must therefore be parsed by the caller, and the accepted flag values are not fixed here.
 * toString dumps every field, including activityType and discountAmount, which are declared
 * further down.
 */
package com.dorvizo.paceanorder.network.domain;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the runtime derives one from the class
 * structure; adding, removing or renaming a field changes it and makes deserializing earlier
 * copies fail with InvalidClassException.
 */
public class HomePageBean implements Serializable{

    private String goodsName;
    private String goodsId;
    /**
     * Kept as text, like marketPrice, priceActivity and newVipPrice. Nothing here compares or
     * parses them, so choosing which price to show and handling non-numeric text are left to
     * callers.
     */
    private String goodsPrice;
    private String place;
    private String goodsImg;
    private String specId;
    private String specName;
    private String specCount;
    /**
     * This and the other is-prefixed fields are Strings, not booleans, so a test against one
     * spelling misses another, and null stays a state distinct from any set value.
     */
    private String isPreSale;
    private String isGoodsMember;
    private String marketPrice;
    private String goodsType;
    private String isTicket;
    private String IsTicketBack;
    private String isJoinActivity;
    private String priceActivity;
    private String shopId;
    private String goodsStock;
    private String isNewVip;
    private String newVipPrice;

    /**
     * Starts at 1 for every new instance, so a bean that never has setViewType called still
     * reports 1; unlike the String fields it can never be null.
     */
    private int viewType = 1;

    private String squareImg;
    private String  isBuyLimitNum;  //是否限购

    private String logo;
    /**
     * Quotes every String field but prints viewType bare. The two fields declared after this
     * method are still included, because where a field sits in the class body does not matter to
     * method code.
     */
    @Override
    public String toString() {
        return "HomePageBean{" +
                "goodsName='" + goodsName + '\'' +
                ", goodsId='" + goodsId + '\'' +
                ", goodsPrice='" + goodsPrice + '\'' +
                ", place='" + place + '\'' +
                ", goodsImg='" + goodsImg + '\'' +
                ", specId='" + specId + '\'' +
                ", specName='" + specName + '\'' +
                ", specCount='" + specCount + '\'' +
                ", isPreSale='" + isPreSale + '\'' +
                ", isGoodsMember='" + isGoodsMember + '\'' +
                ", marketPrice='" + marketPrice + '\'' +
                ", goodsType='" + goodsType + '\'' +
                ", isTicket='" + isTicket + '\'' +
                ", IsTicketBack='" + IsTicketBack + '\'' +
                ", isJoinActivity='" + isJoinActivity + '\'' +
                ", priceActivity='" + priceActivity + '\'' +
                ", shopId='" + shopId + '\'' +
                ", goodsStock='" + goodsStock + '\'' +
                ", isNewVip='" + isNewVip + '\'' +
                ", newVipPrice='" + newVipPrice + '\'' +
                ", viewType=" + viewType +
                ", squareImg='" + squareImg + '\'' +
                ", isBuyLimitNum='" + isBuyLimitNum + '\'' +
                ", logo='" + logo + '\'' +
                ", activityType='" + activityType + '\'' +
                ", discountAmount='" + discountAmount + '\'' +
                '}';
    }

    public String getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    private String discountAmount;

    public String getActivityType() {
        return activityType;
    }

    public void setActivityType(String activityType) {
        this.activityType = activityType;
    }

    private String activityType;

    public String getIsBuyLimitNum() {
        return isBuyLimitNum;
    }

    public void setIsBuyLimitNum(String isBuyLimitNum) {
        this.isBuyLimitNum = isBuyLimitNum;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }

    public String getSpecName() {
        return specName;
    }

    public void setSpecName(String specName) {
        this.specName = specName;
    }

    public String getSpecCount() {
        return specCount;
    }

    public void setSpecCount(String specCount) {
        this.specCount = specCount;
    }

    public String getIsPreSale() {
        return isPreSale;
    }

    public void setIsPreSale(String isPreSale) {
        this.isPreSale = isPreSale;
    }

    public String getIsGoodsMember() {
        return isGoodsMember;
    }

    public void setIsGoodsMember(String isGoodsMember) {
        this.isGoodsMember = isGoodsMember;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getIsTicket() {
        return isTicket;
    }

    public void setIsTicket(String isTicket) {
        this.isTicket = isTicket;
    }

    public String getIsTicketBack() {
        return IsTicketBack;
    }

    /**
     * The lowercase parameter never shadows the capital-I field, so the value always lands in
     * IsTicketBack.
     */
    public void setIsTicketBack(String isTicketBack) {
        this.IsTicketBack = isTicketBack;
    }

    public String getIsJoinActivity() {
        return isJoinActivity;
    }

    public void setIsJoinActivity(String isJoinActivity) {
        this.isJoinActivity = isJoinActivity;
    }

    public String getPriceActivity() {
        return priceActivity;
    }

    public void setPriceActivity(String priceActivity) {
        this.priceActivity = priceActivity;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getGoodsStock() {
        return goodsStock;
    }

    public void setGoodsStock(String goodsStock) {
        this.goodsStock = goodsStock;
    }

    public String getIsNewVip() {
        return isNewVip;
    }

    public void setIsNewVip(String isNewVip) {
        this.isNewVip = isNewVip;
    }

    public String getNewVipPrice() {
        return newVipPrice;
    }

    public void setNewVipPrice(String newVipPrice) {
        this.newVipPrice = newVipPrice;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * Accepts any int, including 0 or negatives; no range is enforced here.
     */
    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
    public String getSquareImg() {
        return squareImg;
    }

    public void setSquareImg(String squareImg) {
        this.squareImg = squareImg;
    }
}

/*
 * Holder of a lesson's sale terms: valid days, point price, regular price, member price and a
 * recommend value. Prices are Double and may be null; nothing here relates memberPrice to price or
 * keeps any of them non-negative.
 */
package com.calvera.baselibrary.model.knowledge.entity.lesson;

public class KBLessonSaleInfo {
    /**
     * 有效天数
     */
    public Integer validDays;

    /**
     * 积分兑换
     */
    public Double pointPrice;

    /**
     * 在售价格
     */
    public Double price;

    /**
     * 会员价格
     */
    public Double memberPrice;

    /**
     * 推荐
     */
    public Integer recommend;

    public Double getMemberPrice() {
        return memberPrice;
    }


    public Double getPointPrice() {
        return pointPrice;
    }

    public Double getPrice() {
        return price;
    }

    public Integer getRecommend() {
        return recommend;
    }

    public Integer getValidDays() {
        return validDays;
    }

    public void setMemberPrice(Double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setPointPrice(Double pointPrice) {
        this.pointPrice = pointPrice;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setRecommend(Integer recommend) {
        this.recommend = recommend;
    }

    /**
     * An Integer day count; null, zero and negative values are all accepted.
     */
    public void setValidDays(Integer validDays) {
        this.validDays = validDays;
    }
}

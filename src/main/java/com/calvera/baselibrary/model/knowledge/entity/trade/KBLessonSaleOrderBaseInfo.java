/*
 * Groups the sale details of a lesson order: the lesson both as an object and as a JSON snapshot
 * string, the order type, payment channel, remark, amount due, and creation and payment-finish
 * dates. Type and channel are plain strings whose expected values are the TYPE_ and PAY_CHANNEL_
 * constants; nothing in the class checks them.
 */
package com.calvera.baselibrary.model.knowledge.entity.trade;

import com.calvera.baselibrary.model.knowledge.entity.lesson.KBLesson;

import java.util.Date;

/**
 * 课程销售订单基本信息
 *
 */
public class KBLessonSaleOrderBaseInfo {

    /**
     * 支付渠道：微信
     */
    public static final String PAY_CHANNEL_WX = "wx";

    /**
     * 支付渠道：支付宝
     */
    public static final String PAY_CHANNEL_ALIPAY = "alipay";

    /**
     * 支付渠道：账户余额
     */
    public static final String PAY_CHANNEL_BALANCE = "balance";

    /**
     * 支付渠道：银联支付
     */
    public static final String PAY_CHANNEL_UNION_PAY = "china_union_pay";

    /**
     * 销售的课程快照
     */
    public String lessonSnapshotJSON;

    /**
     * 销售的课程
     */
    public KBLesson lesson;

    /**
     * 订单类型：正常销售类型
     */
    public static final String TYPE_MARKET = "market";

    /**
     * 订单类型：后台补款类型
     */
    public static final String TYPE_RECOVERY = "recovery";

    /**
     * 类型
     */
    public String type;

    /**
     * 备注
     */
    public String remark;

    /**
     * 支付渠道
     */
    public String payChannel;

    /**
     * 应支付金额
     */
    public Double price;

    /**
     * 支付完成日期
     */
    public Date payFinishDate;

    /**
     * 订单创建日期
     */
    public Date createDate;

    /**
     * The snapshot string is held apart from the lesson field, so the two can differ; nothing here
     * keeps them matched.
     */
    public String getLessonSnapshotJSON() {
        return lessonSnapshotJSON;
    }

    public void setLessonSnapshotJSON(String lessonSnapshotJSON) {
        this.lessonSnapshotJSON = lessonSnapshotJSON;
    }

    /**
     * KBLessonSaleOrder.getPaymentOrder reads this lesson's id for the payment order's domain id,
     * so while this is null that id is left unchanged.
     */
    public KBLesson getLesson() {
        return lesson;
    }

    public void setLesson(KBLesson lesson) {
        this.lesson = lesson;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPayChannel() {
        return payChannel;
    }

    public void setPayChannel(String payChannel) {
        this.payChannel = payChannel;
    }

    /**
     * Price is a boxed Double and starts null, so a caller that unboxes it must check for null
     * first.
     */
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Date getPayFinishDate() {
        return payFinishDate;
    }

    /**
     * The order status lives in KBLessonSaleOrder; nothing in this class sets the finish date when
     * that status changes.
     */
    public void setPayFinishDate(Date payFinishDate) {
        this.payFinishDate = payFinishDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }


}

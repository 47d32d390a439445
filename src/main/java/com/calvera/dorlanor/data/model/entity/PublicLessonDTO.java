/*
 * Carries one public lesson as sent to clients: cover image, name, speaker, detail, cost, counts,
 * status strings and the list of PublicResource items that make up the lesson. Every field is
 * public and also has a plain getter and setter, so both paths read and write the same value with
 * no check or conversion. The string constants are the values the status fields are meant to hold,
 * but nothing here enforces them. PUBLIC_LESSON_LEARNING is the only constant whose value is upper
 * case, so comparisons must match that exact text.
 */
package com.calvera.dorlanor.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

import java.util.List;

/**
 * 公开课对外实体
 */
public class PublicLessonDTO {
    /**
     * 免费
     */
    public static final String PUBLIC_LESSON_FREE = "public_lesson_free";
    /**
     * 收费--未购买
     */
    public static final String PUBLIC_LESSON_CHARGE = "public_lesson_charge";
    /**
     * 已购买
     */
    public static final String PUBLIC_LESSON_PAY = "public_lesson_pay";

    /**
     * 未购买
     */
    public static final String PUBLIC_LESSON_UNPAY = "public_lesson_unpay";

    /**
     * 已完成
     */
    public static final String PUBLIC_LESSON_FINISH = "public_lesson_finish";
    /**
     * 正在学习
     */
    public static final String PUBLIC_LESSON_LEARNING = "PUBLIC_LESSON_LEARNING";
    /**
     * id
     */
    public String id;
    /**
     * 课程封面图
     */
    public Image image;

    /**
     * 课程名称
     */
    public String lessonName;

    /**
     * 主讲人姓名
     */
    public String keynoteSpeaker;

    /**
     * 课程详情
     */
    public String lessonDetail;

    /**
     * 费用
     */
    public Double cost;

    /**
     * 创建日期
     */
    public String createDate;

    /**
     * 学习状态：可选项：public_lesson_free--免费,public_lesson_charge--收费-未购买, public_lesson_pay--收费-已购买
     */
    public String learningStatus;

    /**
     * 购买状态：public_lesson_pay-已付款，public_lesson_unpay-未付款
     */
    public String payStatus;

    /**
     * 支付方式
     */
    public String payMode;

    /**
     * 学习人数
     */
    public int learningCount;
    /**
     * 资源
     */
    public List<PublicResource> resources;
    /**
     * 学时
     */
    public Integer period;

    /**
     * Returns the boxed cost, which stays null until set; unboxing it to double while null throws
     * NullPointerException.
     */
    public Double getCost() {
        return cost;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getKeynoteSpeaker() {
        return keynoteSpeaker;
    }

    /**
     * learningCount is a primitive int, so an object never given a count reports 0 rather than
     * null.
     */
    public int getLearningCount() {
        return learningCount;
    }

    /**
     * Returns whatever string was stored, possibly null; compare it with the constants using
     * equals, calling equals on the constant so a null value gives false.
     */
    public String getLearningStatus() {
        return learningStatus;
    }

    public String getLessonDetail() {
        return lessonDetail;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * period is an Integer and may be null, unlike learningCount which always has a value.
     */
    public Integer getPeriod() {
        return period;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through the result are seen by
     * every later reader of this object; it is null until set.
     */
    public List<PublicResource> getResources() {
        return resources;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setKeynoteSpeaker(String keynoteSpeaker) {
        this.keynoteSpeaker = keynoteSpeaker;
    }

    public void setLearningCount(int learningCount) {
        this.learningCount = learningCount;
    }

    public void setLearningStatus(String learningStatus) {
        this.learningStatus = learningStatus;
    }

    public void setLessonDetail(String lessonDetail) {
        this.lessonDetail = lessonDetail;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through getResources.
     */
    public void setResources(List<PublicResource> resources) {
        this.resources = resources;
    }
}

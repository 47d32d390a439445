/*
 * Holds query conditions for health specials: visibility, title and author name each with a like
 * switch, removal, author mobile and id, check status, school type and a create-date window, along
 * with three Integer fields named orderByNum, orderByCreateDate and orderByCollectNum. fetchImage
 * and fetchCollectStatus start false, and every other field starts null. HealthLessonQO and
 * HealthSpecialCollectRecordQO each nest an instance of this class to pass conditions on the
 * related special.
 */
package com.calvera.school.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 健康课堂专题QO
 */
public class HealthSpecialQO extends BaseQO<String> {

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 标题
     */
    public String title;

    /**
     * 标题模糊查询开关
     */
    public Boolean titleLike;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 作者手机
     */
    public String authorMobile;

    /**
     * 权重
     */
    public Integer orderByNum;

    /**
     * 作者用户id
     */
    public String authorUserId;

    /**
     * 作者用户昵称
     */
    public String authorUserName;

    /**
     * 正序倒叙
     */
    public Integer orderByCreateDate;

    /**
     * 审核状态
     */
    public String checkStatus;

    /**
     * 创建时间下限
     */
    public Date gtCreateDate;

    /**
     * 学校类型
     */
    public String schoolType;
    /**
     * 创建时间上限
     */
    public Date ltCreateDate;

    /**
     * 是否抓取图片信息
     */
    public Boolean fetchImage = false;

    /**
     * by 收藏量
     */
    public Integer orderByCollectNum;

    /**
     * 是否抓取收藏状态
     */
    public Boolean fetchCollectStatus = false;

    /**
     * 当前登录用户ID
     */
    public String loginUserId;

    /**
     * 作者用户名称模糊查询开关
     */
    public Boolean authorUserNameLike;

    /**
     * fetchCollectStatus and loginUserId are separate fields with separate setters; this class
     * does not set one when the other changes.
     */
    public Boolean getFetchCollectStatus() {
        return fetchCollectStatus;
    }

    public void setFetchCollectStatus(Boolean fetchCollectStatus) {
        this.fetchCollectStatus = fetchCollectStatus;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }


    /**
     * orderByCollectNum is an Integer with no default, so it stays null until set, like orderByNum
     * and orderByCreateDate.
     */
    public Integer getOrderByCollectNum() {
        return orderByCollectNum;
    }

    public void setOrderByCollectNum(Integer orderByCollectNum) {
        this.orderByCollectNum = orderByCollectNum;
    }

    /**
     * The setter for schoolType sits here while its getter, getSchoolType, is further down; both
     * read and write the same public field.
     */
    public void setSchoolType(String schoolType) {
        this.schoolType = schoolType;
    }

    public String getAuthorMobile() {
        return authorMobile;
    }

    public void setAuthorMobile(String authorMobile) {
        this.authorMobile = authorMobile;
    }

    public Integer getOrderByNum() {
        return orderByNum;
    }

    public void setOrderByNum(Integer orderByNum) {
        this.orderByNum = orderByNum;
    }

    /**
     * gtCreateDate and ltCreateDate store the caller's Date objects themselves, and Date is
     * mutable, so changing such an object after the call also changes this query's bound. Nothing
     * here checks that the lower bound comes before the upper bound.
     */
    public Date getGtCreateDate() {
        return gtCreateDate;
    }

    public void setGtCreateDate(Date gtCreateDate) {
        this.gtCreateDate = gtCreateDate;
    }

    public Date getLtCreateDate() {
        return ltCreateDate;
    }

    public void setLtCreateDate(Date ltCreateDate) {
        this.ltCreateDate = ltCreateDate;
    }

    public String getAuthorUserId() {
        return authorUserId;
    }

    public void setAuthorUserId(String authorUserId) {
        this.authorUserId = authorUserId;
    }

    public String getAuthorUserName() {
        return authorUserName;
    }

    public void setAuthorUserName(String authorUserName) {
        this.authorUserName = authorUserName;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    /**
     * remove has no initializer here, so it starts null, whereas HealthLessonQO.remove starts
     * false.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    /**
     * fetchImage starts false, so a new instance holds false rather than null.
     */
    public Boolean getFetchImage() {
        return fetchImage;
    }

    public void setFetchImage(Boolean fetchImage) {
        this.fetchImage = fetchImage;
    }

    public String getSchoolType() {
        return schoolType;
    }

    /**
     * authorUserNameLike is the like switch for authorUserName, as titleLike is for title; it
     * starts null.
     */
    public Boolean getAuthorUserNameLike() {
        return authorUserNameLike;
    }

    public void setAuthorUserNameLike(Boolean authorUserNameLike) {
        this.authorUserNameLike = authorUserNameLike;
    }
}

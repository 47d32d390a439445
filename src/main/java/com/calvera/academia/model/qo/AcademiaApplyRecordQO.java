/*
 * Holds the filters, sort option and fetch flag for looking up academia apply records, as public
 * fields with matching getters and setters and no logic of its own. Two text filters, user name
 * and mobile, each come as a value plus a Boolean beside it. The academia can be given as an ID,
 * as a nested AcademiaQO, or both, and every field stays null until set.
 */
package com.calvera.academia.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 学会 - 申请记录 查询参数对象
 */
public class AcademiaApplyRecordQO extends BaseQO<String> {

    /**
     * 所属学会
     */
    public String academiaId;
    /**
     * 所属学会QO
     */
    public AcademiaQO academiaQO;
    /**
     * 是否获取所属学会
     */
    public Boolean fetchAcademia;

    /**
     * 申请用户ID
     */
    public String userId;

    /**
     * 申请开始日期
     */
    public Date gtCreateDate;
    /**
     * 申请结束日期
     */
    public Date ltCreateDate;

    /**
     * 申请用户姓名
     */
    public String userName;
    /**
     * 申请用户名模糊查询
     */
    public Boolean userNameLike;

    /**
     * 申请状态
     */
    public String status;
    /**
     * 移动电话
     */
    public String mobile;
    /**
     * 移动电话模糊查询
     */
    public Boolean mobileLike;

    /**
     * 日期排序
     */
    public Integer orderByCreateDate;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Returns the start bound exactly as stored. Nothing here checks it against ltCreateDate, so
     * an inverted or empty range passes through unchanged.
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

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public String getAcademiaId() {
        return academiaId;
    }

    public void setAcademiaId(String academiaId) {
        this.academiaId = academiaId;
    }

    public AcademiaQO getAcademiaQO() {
        return academiaQO;
    }

    /**
     * Stores the nested query object by reference, independent of academiaId; changes the caller
     * later makes to that object also reach this query.
     */
    public void setAcademiaQO(AcademiaQO academiaQO) {
        this.academiaQO = academiaQO;
    }

    public Boolean getFetchAcademia() {
        return fetchAcademia;
    }

    public void setFetchAcademia(Boolean fetchAcademia) {
        this.fetchAcademia = fetchAcademia;
    }

    /**
     * May return null because the field has no default, and unboxing that null in a condition
     * throws NullPointerException.
     */
    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }

    public Boolean getMobileLike() {
        return mobileLike;
    }

    /**
     * Stores the flag as given, including null. It is separate from mobile, so setting the flag
     * without a mobile value leaves mobile null.
     */
    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }
}

/*
 * Carries the per-user state of an academic conference: ordering and top flags, sign-in timing,
 * completion, payment states for on-site and live study, the user's own join type and status, and
 * head counts. It is a standalone class with no base type, and its accessors only read and write
 * fields. The string constants define the join types and the application and sign-in status codes,
 * but no setter checks a String field against them.
 */
package com.calvera.conference.model.entity;

/**
 * 学术会议相关用户状态实体
 */
public class ConferenceStatus {

    /**
     * 类型
     */
    public static final String TYPE_SCENE = "scene";

    /**
     * TYPE_SCENE and TYPE_LIVE are the two join types defined in this class.
     */
    public static final String TYPE_LIVE = "live";

    /**
     * 未报名
     */
    public static final String STATUS_NOT_APPLY = "not_apply";

    /**
     * 审核中
     */
    public static final String STATUS_APPLY_WAIT = "apply_wait";

    /**
     * 审核未通过
     */
    public static final String STATUS_APPLY_DISAPPROVED = "apply_disapproved";

    /**
     * 审核已通过
     */
    public static final String STATUS_APPLY_APPRROVED = "apply_approved";

    /**
     * 报名取消
     */
    public static final String STATUS_APPLY_CANCEL = "apply_cancel";

    /**
     * 未签到
     */
    public static final String STATUS_NOT_SIGN_IN = "un_sign_in";

    /**
     * 已签到
     */
    public static final String STATUS_SIGN_IN_SUCCESS = "sign_in";

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 是否置顶
     */
    public boolean showTop;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 是否在允许签到时间内
     */
    public Boolean allowSignInTime;

    /**
     * 是否签到开始
     */
    public Boolean signInOpen;

    /**
     * 是否已经完成
     */
    public Boolean finish;

    /**
     * 缴费状态
     */
    public String payStatus;

    /**
     * 现场学习：现场缴费状态
     */
    public String creditPayStatus;

    /**
     * 直播学习：直播缴费状态
     */
    public String livePayStatus;

    /**
     * 我的报名类型
     */
    public String myJoinType;

    /**
     * 我的报名类型对应的相关状态
     */
    public String myJoinStatus;

    /**
     * 报名人数
     */
    public Integer applyNum;

    /**
     * 签到人数
     */
    public Integer joinNum;

    /**
     * 是否设置承诺
     */
    public Boolean promise;

    /**
     * Boxed like the other flags, so it is null when unset, and no accessor here treats null as
     * false.
     */
    public Boolean showToOrganization;

    /**
     * 是否移除
     */
    public Boolean remove;

    public Boolean getAllowSignInTime() {
        return allowSignInTime;
    }

    public Integer getApplyNum() {
        return applyNum;
    }

    public String getCreditPayStatus() {
        return creditPayStatus;
    }

    public Boolean getFinish() {
        return finish;
    }

    /**
     * joinNum and applyNum are independent Integer counts. Nothing here keeps joinNum at or below
     * applyNum, and either may be null.
     */
    public Integer getJoinNum() {
        return joinNum;
    }

    public String getLivePayStatus() {
        return livePayStatus;
    }

    /**
     * myJoinStatus is read together with myJoinType. For example, TYPE_LIVE paired with
     * STATUS_SIGN_IN_SUCCESS is stored as the two strings live and sign_in, with no check on the
     * combination.
     */
    public String getMyJoinStatus() {
        return myJoinStatus;
    }

    public String getMyJoinType() {
        return myJoinType;
    }

    /**
     * payStatus, creditPayStatus and livePayStatus are three separate fields, so setting the
     * on-site or live value does not change payStatus.
     */
    public String getPayStatus() {
        return payStatus;
    }

    public Boolean getPromise() {
        return promise;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Boolean getShow() {
        return show;
    }

    public Boolean getShowToOrganization() {
        return showToOrganization;
    }

    public Boolean getSignInOpen() {
        return signInOpen;
    }

    public Integer getSort() {
        return sort;
    }

    /**
     * showTop is the only primitive flag, so it defaults to false and its getter uses the is
     * prefix. Every other flag is a Boolean that starts as null.
     */
    public boolean isShowTop() {
        return showTop;
    }

    public void setAllowSignInTime(Boolean allowSignInTime) {
        this.allowSignInTime = allowSignInTime;
    }

    public void setApplyNum(Integer applyNum) {
        this.applyNum = applyNum;
    }

    public void setCreditPayStatus(String creditPayStatus) {
        this.creditPayStatus = creditPayStatus;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }

    public void setLivePayStatus(String livePayStatus) {
        this.livePayStatus = livePayStatus;
    }

    public void setMyJoinStatus(String myJoinStatus) {
        this.myJoinStatus = myJoinStatus;
    }

    public void setMyJoinType(String myJoinType) {
        this.myJoinType = myJoinType;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPromise(Boolean promise) {
        this.promise = promise;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setShowToOrganization(Boolean showToOrganization) {
        this.showToOrganization = showToOrganization;
    }

    public void setShowTop(boolean showTop) {
        this.showTop = showTop;
    }

    public void setSignInOpen(Boolean signInOpen) {
        this.signInOpen = signInOpen;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}

/*
 * Describes where one user stands with one meeting, together with the meeting's counters. It holds
 * a join status string, a pay status, show, remove and finish flags, a sort value, and counts of
 * applicants and joined members. The STATUS_ constants list five states as plain strings: not
 * applied, waiting, disapproved, approved and cancelled.
 */
package com.calvera.academia.model.entity;

/**
 * 用户和学术会议的当前状态
 */
public class AcademiaStatus {

    /**
     * 未申请
     */
    public static final String STATUS_NOT_APPLY = "not_apply";

    /**
     * 待审批
     */
    public static final String STATUS_APPLY_WAIT = "apply_wait";

    /**
     * 审批未通过
     */
    public static final String STATUS_APPLY_DISAPPROVED = "apply_disapproved";

    /**
     * 审批已通过
     */
    public static final String STATUS_APPLY_APPRROVED = "apply_approved";

    /**
     * 报名被取消
     */
    public static final String STATUS_APPLY_CANCEL = "apply_cancel";

    /**
     * 支付状态
     */
    public String payStatus;

    /**
     * 申请人我的加入状态
     */
    public String myJoinStatus;

    /**
     * 显示
     */
    public Boolean show;

    /**
     * 删除
     */
    public Boolean remove;

    /**
     * 已完成
     */
    public Boolean finish;

    /**
     * 排序
     */
    public Integer sort;

    /**
     * 活动已报名总人数
     */
    public Integer applyNum;

    /**
     * 已经加入的人数
     */
    public Integer joinNum;

    /**
     * myJoinStatus is a plain string; nothing here limits it to the STATUS_ constants.
     */
    public String getMyJoinStatus() {
        return myJoinStatus;
    }

    public void setMyJoinStatus(String myJoinStatus) {
        this.myJoinStatus = myJoinStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * The show, remove and finish flags are Boolean objects that default to null. A status built
     * without setting them reports none of them as true or false, so callers must handle null
     * before unboxing.
     */
    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getFinish() {
        return finish;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    /**
     * sort is an Integer and stays null unless set, so comparing or unboxing it needs a null check
     * first.
     */
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * applyNum and joinNum are kept independently. Nothing here holds joinNum at or below applyNum
     * or checks either count against AcademiaApplyInfo's allowJoinNum.
     */
    public Integer getApplyNum() {
        return applyNum;
    }

    public void setApplyNum(Integer applyNum) {
        this.applyNum = applyNum;
    }

    public Integer getJoinNum() {
        return joinNum;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }
}

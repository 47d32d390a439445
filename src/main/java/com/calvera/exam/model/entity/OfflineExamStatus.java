/*
 * Describes an exam as seen by one user and in total: that user's join and pay status, whether
 * sign-in is open, counts of applicants and participants, and display and completion flags. The
 * string constants name status values for application, review, payment, transfer to a superior and
 * sign-in. Nothing in the class ties myJoinStatus or payStatus to them. Every field is boxed, so
 * an unset value reads as null rather than false or 0.
 */
package com.calvera.exam.model.entity;

/**
 * 考试信息表示对象
 *
 */
public class OfflineExamStatus {
    /**
     * 状态：未报名
     */
    public static final String STATUS_NOT_APPLY = "not_apply";
    /**
     * 状态：报名待审核
     */
    public static final String STATUS_APPLY_WAIT = "apply_wait";
    /**
     * 状态：报名审核通过
     */
    public static final String STATUS_APPLY_APPRROVED = "apply_approved";

    /**
     * 状态：等待付款
     */
    public static final String STATUS_UNPAY = "un_pay";
    /**
     * 状态：支付成功
     */
    public static final String STATUS_PAY_SUCCESS = "pay_success";
    /**
     * 状态：支付失败
     */
    public static final String STATUS_PAY_FAIL = "pay_fail";

    /**
     * 状态 转给上级： 已转给上级
     */
    public static final String STATUS_TRANSFER_SUCCESS = "transfer_success";
    /**
     * 状态 转给上级： 转给上级
     */
    public static final String STATUS_TRANSFER_FAIL = "transfer_fail";

    /**
     * 状态 签到： 签到成功
     */
    public static final String STATUS_SIGN_IN_SUCCESS = "sign_in_success";

    /**
     * 状态 签到： 未签到
     */
    public static final String STATUS_NOT_SIGN_IN = "not_sign_in";
    /**
     * 状态：报名审核已拒绝
     */
    public static final String STATUS_APPLY_DISAPPROVED = "apply_disapproved";

    /**
     * 状态：审核已关闭
     */
    public static final String STATUS_APPLY_CANCEL = "apply_cancel";

    /**
     * 我的报名状态
     */
    public String myJoinStatus;
    /**
     * 签到标识 true 开启 false 关闭
     */
    public Boolean signInOpen;
    /**
     * 已报名总数
     */
    public Integer applyNum;
    /**
     * 已参加总数
     */
    public Integer joinNum;
    /**
     * 支付状态
     */
    public String payStatus;
    /**
     * 下架标志
     */
    public Boolean remove;
    /**
     * 显示标志
     */
    public Boolean show;
    /**
     * 排序
     */
    public Integer sort;
    /**
     * 考试是否完结
     */
    public Boolean finish;

    /**
     * applyNum and joinNum are stored separately; neither is computed from the other here.
     */
    public Integer getApplyNum() {
        return applyNum;
    }

    public Boolean getFinish() {
        return finish;
    }

    public Integer getJoinNum() {
        return joinNum;
    }

    public String getMyJoinStatus() {
        return myJoinStatus;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * remove and show are independent flags; no method here changes one when the other is set.
     */
    public Boolean getRemove() {
        return remove;
    }

    public Boolean getShow() {
        return show;
    }

    /**
     * May return null; writing if (getSignInOpen()) then throws NullPointerException on unboxing,
     * while Boolean.TRUE.equals(getSignInOpen()) treats null as false.
     */
    public Boolean getSignInOpen() {
        return signInOpen;
    }

    /**
     * Only stores sort; no ordering is done in this class.
     */
    public Integer getSort() {
        return sort;
    }

    public void setApplyNum(Integer applyNum) {
        this.applyNum = applyNum;
    }

    public void setFinish(Boolean finish) {
        this.finish = finish;
    }

    public void setJoinNum(Integer joinNum) {
        this.joinNum = joinNum;
    }

    public void setMyJoinStatus(String myJoinStatus) {
        this.myJoinStatus = myJoinStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setSignInOpen(Boolean signInOpen) {
        this.signInOpen = signInOpen;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}

/*
 * Carries a question's changeable state: two current status strings, a remark, reply and praise
 * counts, the last reply time, removal and collect flags, the users who replied, and removal
 * reasons. The status fields are free Strings, and the constants give the values used for them;
 * nothing in the class checks a stored value against them. Removal reasons come from
 * getDelStatusReason, which builds its list from the constants rather than from the field of the
 * same name.
 */
package com.calvera.question.model.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 问题状态
 */
public class QuestionStatus {

    /**
     * The A_STATUS_ set runs from created through the scheduler steps to communication and close;
     * this class enforces no order between them.
     */
    public static final String A_STATUS_CREATED = "created";
    public static final String A_STATUS_WAIT_SCHEDULER = "waitScheduler";
    public static final String A_STATUS_AUTO_SCHEDULER = "autoScheduler";
    public static final String A_STATUS_MANUAL_SCHEDULER = "manualScheduler";
    /**
     * This is the same string as U_STATUS_COMMUNICATION, just as A_STATUS_CLOSE equals
     * U_STATUS_CLOSE. A stored value alone cannot show which set it came from; only the field that
     * holds it can.
     */
    public static final String A_STATUS_COMMUNICATION = "communication";
    public static final String A_STATUS_CLOSE = "close";

    public static final String U_STATUS_COMMUNICATION = "communication";
    public static final String U_STATUS_CLOSE = "close";
    /**
     * Appears only in the U_STATUS_ set and has no A_STATUS_ counterpart.
     */
    public static final String U_STATUS_WAIT = "wait";

    /**
     * Listed reason1 to reason9 and then reason0; getDelStatusReason returns them in that order.
     */
    public static final String DEL_STATUS_REASON1 = "reason1";
    public static final String DEL_STATUS_REASON2 = "reason2";
    public static final String DEL_STATUS_REASON3 = "reason3";
    public static final String DEL_STATUS_REASON4 = "reason4";
    public static final String DEL_STATUS_REASON5 = "reason5";
    public static final String DEL_STATUS_REASON6 = "reason6";
    public static final String DEL_STATUS_REASON7 = "reason7";
    public static final String DEL_STATUS_REASON8 = "reason8";
    public static final String DEL_STATUS_REASON9 = "reason9";
    public static final String DEL_STATUS_REASON0 = "reason0";

    /**
     * 当前的用户状态
     */
    public String currentUserStatus;

    /**
     * 当前的管理状态
     */
    public String currentAdminStatus;

    /**
     * 状态备注
     */
    public String statusRemark;

    /**
     * 回复总数
     */
    public Integer replyNum;

    /**
     * 最新回复时间
     */
    public Date lastReplyDate;

    /**
     * 点赞数
     */
    public Integer praiseNum;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 是否收藏
     */
    public Boolean collect;

    /**
     * 评论用户列表
     */
    public List<PostAuthorInfo> replyUsers;

    /**
     * 删除原因
     */
    public List<String> delStatusReason;


    public String getCurrentUserStatus() {
        return currentUserStatus;
    }

    public void setCurrentUserStatus(String currentUserStatus) {
        this.currentUserStatus = currentUserStatus;
    }

    public String getCurrentAdminStatus() {
        return currentAdminStatus;
    }

    public void setCurrentAdminStatus(String currentAdminStatus) {
        this.currentAdminStatus = currentAdminStatus;
    }

    public String getStatusRemark() {
        return statusRemark;
    }

    public void setStatusRemark(String statusRemark) {
        this.statusRemark = statusRemark;
    }

    public Integer getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(Integer replyNum) {
        this.replyNum = replyNum;
    }

    public Date getLastReplyDate() {
        return lastReplyDate;
    }

    public void setLastReplyDate(Date lastReplyDate) {
        this.lastReplyDate = lastReplyDate;
    }

    public Integer getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getCollect() {
        return collect;
    }

    public void setCollect(Boolean collect) {
        this.collect = collect;
    }

    /**
     * Holds PostAuthorInfo objects, so each entry offers the same VIP checks as an author.
     */
    public List<PostAuthorInfo> getReplyUsers() {
        return replyUsers;
    }

    public void setReplyUsers(List<PostAuthorInfo> replyUsers) {
        this.replyUsers = replyUsers;
    }

    /**
     * Ignores the delStatusReason field and builds a new ArrayList of the ten constants on every
     * call. The result is therefore the same each time, and a caller can change it without
     * affecting the next call. There is no setter, so the stored field can only be reached by
     * direct access.
     */
    public List<String> getDelStatusReason() {
        List<String> list = new ArrayList<>();
        list.add(DEL_STATUS_REASON1);
        list.add(DEL_STATUS_REASON2);
        list.add(DEL_STATUS_REASON3);
        list.add(DEL_STATUS_REASON4);
        list.add(DEL_STATUS_REASON5);
        list.add(DEL_STATUS_REASON6);
        list.add(DEL_STATUS_REASON7);
        list.add(DEL_STATUS_REASON8);
        list.add(DEL_STATUS_REASON9);
        list.add(DEL_STATUS_REASON0);
        return list;
    }
}

/*
 * Query object for offline exam assignment records. It holds filters by user, exam and assignment
 * status, a create-date sort setting, and name and mobile filters, each kept beside a Boolean. It
 * also carries a nested exam query and a flag for fetching the exam. Every field is public and
 * also has a plain getter and setter, so callers may use either. Nothing here validates or
 * defaults a value, so every field starts as null.
 */
package com.calvera.exam.online.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.exam.model.qo.OfflineExamQO;

public class OfflineExamAssignRecordQO extends BaseQO<String> {
    /**
     * Java serialization uses this id if the class is serializable through its parent, and
     * changing it makes earlier serialized forms incompatible.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 考试id
     */
    public String offlineExamId;

    /**
     * 分配状态
     */
    public String status;

    /**
     * 按创建时间排序设置
     */
    public Integer orderByCreateDate;

    /**
     * This is a Boolean, not a boolean, so it stays null until set, and code reading it through
     * the getter must allow for null.
     */
    public Boolean fetchOfflineExam;

    /**
     * Nested query for the related offline exam. It has no default and stays null unless a caller
     * sets it.
     */
    public OfflineExamQO offlineExamQO;

    public String userName;

    /**
     * This is stored next to userName but is independent of it, and either may be set without the
     * other.
     */
    public Boolean userNameLike;

    public String mobile;

    /**
     * Like userNameLike, this is a nullable Boolean kept beside mobile, with no default value.
     */
    public Boolean mobileLike;

    public Boolean getFetchOfflineExam() {
        return fetchOfflineExam;
    }

    public void setFetchOfflineExam(Boolean fetchOfflineExam) {
        this.fetchOfflineExam = fetchOfflineExam;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getOfflineExamId() {
        return offlineExamId;
    }

    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public OfflineExamQO getOfflineExamQO() {
        return offlineExamQO;
    }

    public void setOfflineExamQO(OfflineExamQO offlineExamQO) {
        this.offlineExamQO = offlineExamQO;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getMobileLike() {
        return mobileLike;
    }

    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }
}

/*
 * Query object for expert certification application records, filtered by applicant id and approval
 * status, with fetchUser and a nested userQO sent alongside to cover the applicant's account.
 */
package com.calvera.certificate.expert.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.qo.UserQO;

/**
 * 专家申请认证记录QO
 *
 */

public class MedicalExpertAuthApplyRecordQO extends BaseQO<String> {

    /**
     * 是否获取申请人账户
     */
    public Boolean fetchUser;

    /**
     * 审批状态
     */
    public String status;
    /**
     * 申请人id
     */
    public String userId;

    /**
     * Nested user criteria, left null by callers that need no user filter; the record query in
     * ExpertCommandActivity sets only userId and the result type.
     */
    public UserQO userQO;

    public Boolean getFetchUser() {
        return fetchUser;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public UserQO getUserQO() {
        return userQO;
    }

    public void setFetchUser(Boolean fetchUser) {
        this.fetchUser = fetchUser;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserQO(UserQO userQO) {
        this.userQO = userQO;
    }
}

/*
 * Holds query options for contributions awaiting reply: nested ContributionQO and ContributeQO
 * criteria for the linked contribution and campaign, a reply status, flags for loading those two
 * links, an admin id, and the replier's id and name with a fuzzy-match flag. Its fields match
 * ReadContribute's contribution, contribute, status and user fields by name, and every field
 * declared here starts null.
 */
package com.calvera.contribution.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 需回复的稿件查询条件
 */
public class ReadContributeQO extends BaseQO<String> {
    /**
     * 需回复的联动稿件QO
     */
    public ContributionQO contributionQO;
    /**
     * 需回复的征稿活动QO
     */
    public ContributeQO contributeQO;
    /**
     * 回复状态
     */
    public String status;
    /**
     * 是否查询联动稿件
     */
    public Boolean fetchContribution;
    /**
     * 是否查询征稿活动
     */
    public Boolean fetchContribute;
    /**
     * 后台管理者id
     */
    public String adminId;
    /**
     * 回复者id
     */
    public String userId;
    /**
     * 回复者姓名
     */
    public String userName;
    /**
     * 是否根据名字模糊搜索
     */
    public Boolean userNameLike;

    public ContributionQO getContributionQO() {
        return contributionQO;
    }

    public ContributeQO getContributeQO() {
        return contributeQO;
    }

    /**
     * status is a free String; the values defined in ReadContribute, such as STATUS_PAST_DUE, are
     * neither applied nor checked here.
     */
    public String getStatus() {
        return status;
    }

    public Boolean getFetchContribution() {
        return fetchContribution;
    }

    public Boolean getFetchContribute() {
        return fetchContribute;
    }

    public String getAdminId() {
        return adminId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public Boolean getUserNameLike() {
        return userNameLike;
    }

    /**
     * Both nested criteria are stored by reference and start null, so an instance set here and on
     * another query is shared between them.
     */
    public void setContributionQO(ContributionQO contributionQO) {
        this.contributionQO = contributionQO;
    }

    public void setContributeQO(ContributeQO contributeQO) {
        this.contributeQO = contributeQO;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setFetchContribution(Boolean fetchContribution) {
        this.fetchContribution = fetchContribution;
    }

    public void setFetchContribute(Boolean fetchContribute) {
        this.fetchContribute = fetchContribute;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }
}

/*
 * Holds query options for contributions: the campaign id, flags for loading the campaign, media
 * and co-authors, a nested ContributeQO for campaign fields, and filters on score type, review
 * status, user id and user name with a fuzzy flag. ContributionAuthorQO and ReadContributeQO nest
 * this class in turn, so criteria can chain across three levels, e.g. a read-contribute query
 * holding a contribution query holding a campaign query.
 */
package com.calvera.contribution.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 稿件的查询条件
 */
public class ContributionQO extends BaseQO<String> {

    /**
     * ------------稿件相关----------------
     */
    /**
     * 稿件所属的活动id
     */
    public String contributeId;
    /**
     * 是否查询关联的稿件活动
     */
    public Boolean fetchContribute;

    /**
     * 是否查询关联的资源媒体对象
     */
    public Boolean fetchMedia;

    /**
     * 是否查询共同作者
     */
    public Boolean fetchAuthors;

    /**
     * 所属活动查询条件
     */
    public ContributeQO contributeQO;

    /**
     * 积分类型
     */
    public String scoreType;

    /**
     * 当前审核状态
     */
    public String currentStatus;
    /**
     * 用户id
     */
    public String userId;
    /**
     * 用户名
     */
    public String userName;
    /**
     * 是否根据姓名模糊搜索
     */
    public Boolean userNameLike;


    public String getContributeId() {
        return contributeId;
    }

    public Boolean getFetchContribute() {
        return fetchContribute;
    }

    public Boolean getFetchMedia() {
        return fetchMedia;
    }

    public ContributeQO getContributeQO() {
        return contributeQO;
    }

    public String getScoreType() {
        return scoreType;
    }

    /**
     * A plain String; the status constants defined in Contribution are neither referenced nor
     * enforced here.
     */
    public String getCurrentStatus() {
        return currentStatus;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * userNameLike starts null like every field declared here and is a separate flag from
     * userName, so setting a name without it leaves the match mode to whatever reads this object.
     */
    public Boolean getUserNameLike() {
        return userNameLike;
    }

    public String getUserId() {
        return userId;
    }

    public Boolean getFetchAuthors() {
        return fetchAuthors;
    }

    public void setContributeId(String contributeId) {
        this.contributeId = contributeId;
    }

    public void setFetchContribute(Boolean fetchContribute) {
        this.fetchContribute = fetchContribute;
    }

    public void setFetchMedia(Boolean fetchMedia) {
        this.fetchMedia = fetchMedia;
    }

    /**
     * Stores the nested criteria by reference, so setting the same ContributeQO on several queries
     * shares one instance.
     */
    public void setContributeQO(ContributeQO contributeQO) {
        this.contributeQO = contributeQO;
    }

    public void setScoreType(String scoreType) {
        this.scoreType = scoreType;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setFetchAuthors(Boolean fetchAuthors) {
        this.fetchAuthors = fetchAuthors;
    }
}

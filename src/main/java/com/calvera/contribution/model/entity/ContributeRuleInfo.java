/*
 * Holds the three dates that bound a campaign: when submissions open, when they stop, and when
 * replying to contributions stops. No ordering between them is enforced here, so a rule such as
 * opening before the end must be kept by whoever sets them.
 */
package com.calvera.contribution.model.entity;

import java.util.Date;

/**
 * 活动投稿征集-规则设置
 */
public class ContributeRuleInfo {
    /**
     * 有效时间-开放
     */
    public Date openAcceptDate;
    /**
     * 有效时间-结束
     */
    public Date endAcceptDate;
    /**
     * 有效时间-结束稿件回复
     */
    public Date endReplyContributionDate;

    public Date getOpenAcceptDate() {
        return openAcceptDate;
    }

    public Date getEndAcceptDate() {
        return endAcceptDate;
    }

    public Date getEndReplyContributionDate() {
        return endReplyContributionDate;
    }

    public void setOpenAcceptDate(Date openAcceptDate) {
        this.openAcceptDate = openAcceptDate;
    }

    public void setEndAcceptDate(Date endAcceptDate) {
        this.endAcceptDate = endAcceptDate;
    }

    public void setEndReplyContributionDate(Date endReplyContributionDate) {
        this.endReplyContributionDate = endReplyContributionDate;
    }
}

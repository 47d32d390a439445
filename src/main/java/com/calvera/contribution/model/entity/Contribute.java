/*
 * Models a contribution-collection campaign as base info, status flags and rule dates, plus a link
 * to the target activity it is published to. Each part is a separate mutable object held by
 * reference and starts out null. Readers must check a part before reaching into it, e.g.
 * getStatus().getShow() throws NullPointerException when status was never set.
 */
package com.calvera.contribution.model.entity;

import com.calvera.baselibrary.model.base.entity.DomainLink;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

/**
 * 活动征稿实体
 */
public class Contribute extends OperatingAgencyDataEntity {

    /**
     * 基本信息
     */
    public ContributeBaseInfo baseInfo;

    /**
     * 状态信息
     */
    public ContributeStatus status;

    /**
     * 规则信息
     */
    public ContributeRuleInfo ruleInfo;

    /**
     * 发布的目标活动
     */
    public DomainLink targetActivity;

    public ContributeBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public ContributeStatus getStatus() {
        return status;
    }

    public ContributeRuleInfo getRuleInfo() {
        return ruleInfo;
    }

    public DomainLink getTargetActivity() {
        return targetActivity;
    }

    public void setBaseInfo(ContributeBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public void setStatus(ContributeStatus status) {
        this.status = status;
    }

    public void setRuleInfo(ContributeRuleInfo ruleInfo) {
        this.ruleInfo = ruleInfo;
    }

    public void setTargetActivity(DomainLink targetActivity) {
        this.targetActivity = targetActivity;
    }
}

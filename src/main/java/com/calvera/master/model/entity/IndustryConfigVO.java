/*
 * Holds the per-industry configuration text for the inheritance feature: an introduction, the
 * rules for applying to be a master and the inheritance rules, with creation and modification
 * times. Nothing here stamps the dates; callers set both through the setters.
 */
package com.calvera.master.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 传承配置
 */
public class IndustryConfigVO extends StringIdBaseEntity{

    public static final long serialVersionUID = 1L;

    /**
     * 传承行业
     */
    public String industry;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 修改时间
     */
    public Date modifyDate;
    /**
     * 简介
     */
    public String intro;
    /**
     * 申请大师规则
     */
    public String applyMasterRule;
    /**
     * 传承规则说明
     */
    public String inheritRule;

    public String getIndustry() {
        return industry;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public String getIntro() {
        return intro;
    }

    public String getApplyMasterRule() {
        return applyMasterRule;
    }

    public String getInheritRule() {
        return inheritRule;
    }

    /**
     * Plain assignment with no trimming or case change, so two configs differing only in spacing
     * or case are distinct values.
     */
    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * Stores the value as given, with no check that it is not earlier than createDate.
     */
    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setApplyMasterRule(String applyMasterRule) {
        this.applyMasterRule = applyMasterRule;
    }

    public void setInheritRule(String inheritRule) {
        this.inheritRule = inheritRule;
    }
}

/*
 * Holds an offline exam's descriptive and scheduling data. This covers the title, sale flag and
 * fees, mode string, start and end dates, duration in minutes, address, pass score, skill
 * position, texts and a questionnaire. It is embedded in OfflineExam as baseInfo and is a plain
 * holder with no base type, and each accessor reads or assigns one field with no checks.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.baselibrary.model.base.entity.SkillPosition;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBQuestionnaire;

import java.util.Date;

/**
 * 基本信息
 *
 */
public class OfflineExamBaseInfo{

    /**
     * 考试题目
     */
    public String title;

    /**
     * 是否在线销售
     */
    public Boolean onlineSale;

    /**
     * 考试费
     */
    public Double examinationFee;

    /**
     * 考试积分
     */
    public Double examinationPointFee;

    /**
     * 考试的模式
     */
    public String examModel;

    /**
     * 开始时间
     */
    public Date beginDate;

    /**
     * 结束时间
     */
    public Date endDate;

    /**
     * 考试分钟
     */
    public Integer examMinute;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 修改时间
     */
    public Date modifyDate;

    /**
     * 地址
     */
    public EmAddress address;

    /**
     * 通过分数
     */
    public Double passScore;

    /**
     * 技能图谱岗位
     */
    public SkillPosition skillPosition;

    /**
     * 关于本次线下考试的建议
     */
    public String advice;

    /**
     * 关于考试的简介
     */
    public String intro;

    /**
     * 主办方
     */
    public String sponsor;

    /**
     * 问卷实体
     */
    public KBQuestionnaire kbQuestionnaire;

    public EmAddress getAddress() {
        return address;
    }

    public void setAddress(EmAddress address) {
        this.address = address;
    }

    /**
     * createDate and modifyDate are set only through these accessors or the fields; nothing here
     * refreshes modifyDate when another field changes.
     */
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Returns the Date itself, not a copy; Date is mutable, so changing the returned object moves
     * this exam's start time. Nothing here checks that endDate is after beginDate or that
     * examMinute fits between them.
     */
    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Minutes as a boxed Integer; e.g. 90 means an hour and a half, and a null unboxed to int
     * throws NullPointerException.
     */
    public Integer getExamMinute() {
        return examMinute;
    }

    public void setExamMinute(Integer examMinute) {
        this.examMinute = examMinute;
    }

    public String getExamModel() {
        return examModel;
    }

    public void setExamModel(String examModel) {
        this.examModel = examModel;
    }

    /**
     * Fee and point fee are separate boxed Doubles: both may be set at once, and either may be
     * null, which throws NullPointerException on unboxing.
     */
    public Double getExaminationFee() {
        return examinationFee;
    }

    public void setExaminationFee(Double examinationFee) {
        this.examinationFee = examinationFee;
    }

    public Double getExaminationPointFee() {
        return examinationPointFee;
    }

    public void setExaminationPointFee(Double examinationPointFee) {
        this.examinationPointFee = examinationPointFee;
    }

    public SkillPosition getSkillPosition() {
        return skillPosition;
    }

    public void setSkillPosition(SkillPosition skillPosition) {
        this.skillPosition = skillPosition;
    }

    /**
     * Boxed Boolean with three states; nothing here ties onlineSale to examModel or to the ON_LINE
     * and NO_LINE constants in OfflineExam.
     */
    public Boolean getOnlineSale() {
        return onlineSale;
    }

    public void setOnlineSale(Boolean onlineSale) {
        this.onlineSale = onlineSale;
    }

    public Double getPassScore() {
        return passScore;
    }

    public void setPassScore(Double passScore) {
        this.passScore = passScore;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public KBQuestionnaire getKbQuestionnaire() {
        return kbQuestionnaire;
    }

    /**
     * Keeps the questionnaire object by reference; the setter neither copies nor validates it.
     */
    public void setKbQuestionnaire(KBQuestionnaire kbQuestionnaire) {
        this.kbQuestionnaire = kbQuestionnaire;
    }
}

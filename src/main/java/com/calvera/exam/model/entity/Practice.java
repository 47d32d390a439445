/*
 * Defines a practice scenario: its question bank questionnaire, title, level, skill position,
 * introduction, tags used as its professional category, suggested minutes, and display flags.
 * show(), hide() and remove() change those flags by calling setShow and setRemove, so any logic
 * added to those setters also runs for them. applyStatus and applyNum carry per-user and total
 * application data. The two dates are plain fields that nothing here updates.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.base.entity.SkillPosition;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBOperatingQuestionnaire;

import java.util.Date;
import java.util.List;

/**
 * 练习场景实体
 *
 */
public class Practice extends OperatingAgencyDataEntity {

    public static final long serialVersionUID = 1L;

    /**
     * 题库问卷
     */
    public KBOperatingQuestionnaire kbOperatingQuestionnaire;

    /**
     * 标题
     */
    public String title;

    /**
     * 级别
     */
    public Integer level;

    /**
     * 技能位置
     */
    public SkillPosition skillPosition;

    /**
     * 简介
     */
    public String intro;

    /**
     * 专业 （场景) 用标签来做专业分类
     */
    public List<PracticeTag> practiceTags;

    /**
     * 建议时长
     */
    public Integer durationMinute;

    /**
     * 显示
     */
    public Boolean show;

    /**
     * 下架
     */
    public Boolean remove;

    /**
     * 申请状态 标示用于用户查询是否申请过
     */
    public Boolean applyStatus;

    /**
     * 报名人数
     */
    public Integer applyNum;

    /**
     * Only setCreateDate and setModifyDate write these; nothing stamps them on creation or change.
     */
    public Date createDate;

    public Date modifyDate;

    public Integer getApplyNum() {
        return applyNum;
    }

    public Boolean getApplyStatus() {
        return applyStatus;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Integer getDurationMinute() {
        return durationMinute;
    }

    public String getIntro() {
        return intro;
    }

    public KBOperatingQuestionnaire getKbOperatingQuestionnaire() {
        return kbOperatingQuestionnaire;
    }

    public Integer getLevel() {
        return level;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public List<PracticeTag> getPracticeTags() {
        return practiceTags;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Boolean getShow() {
        return show;
    }

    public SkillPosition getSkillPosition() {
        return skillPosition;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Only sets show to false; remove keeps whatever value it had.
     */
    public void hide() {
        this.setShow(false);
    }

    /**
     * Sets remove to true and leaves show unchanged; only setRemove can set it back to false.
     */
    public void remove() {
        this.setRemove(true);
    }

    public void setApplyNum(Integer applyNum) {
        this.applyNum = applyNum;
    }

    public void setApplyStatus(Boolean applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setDurationMinute(Integer durationMinute) {
        this.durationMinute = durationMinute;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setKbOperatingQuestionnaire(KBOperatingQuestionnaire kbOperatingQuestionnaire) {
        this.kbOperatingQuestionnaire = kbOperatingQuestionnaire;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    /**
     * Stores the list reference itself, so adding to or removing from the caller's list also
     * changes this practice's tags.
     */
    public void setPracticeTags(List<PracticeTag> practiceTags) {
        this.practiceTags = practiceTags;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public void setSkillPosition(SkillPosition skillPosition) {
        this.skillPosition = skillPosition;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * The method show() has the same name as the field show; Java keeps them apart, and this call
     * sets the field to true through setShow.
     */
    public void show() {
        this.setShow(true);
    }
}

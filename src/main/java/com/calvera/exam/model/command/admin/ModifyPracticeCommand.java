/*
 * Carries the id of an existing practice together with its new title, intro, question-bank paper
 * id and optional time limit, through plain getters and setters.
 */
package com.calvera.exam.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 修改 模拟练习 命令
 *
 */
public class ModifyPracticeCommand extends BaseCommand {
    
    public static final long serialVersionUID = 1L;

    /**
     * 模拟练习ID
     */
    public String practiceId;

    /**
     * 练习标题
     */
    public String title;

    /**
     * 练习简介
     */
    public String intro;

    /**
     * 知识库试卷ID
     */
    public String kbQuestionnaireId;

    /**
     * 练习时长，单位：分钟，不限制时为null
     */
    public Integer durationMinute;

    /**
     * Null is a legal value, so unboxing to int without a null check throws NullPointerException.
     */
    public Integer getDurationMinute() {
        return durationMinute;
    }

    public String getIntro() {
        return intro;
    }

    public String getKbQuestionnaireId() {
        return kbQuestionnaireId;
    }

    /**
     * Picks the practice to change; it is not checked for null or emptiness here.
     */
    public String getPracticeId() {
        return practiceId;
    }

    public String getTitle() {
        return title;
    }

    public void setDurationMinute(Integer durationMinute) {
        this.durationMinute = durationMinute;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setKbQuestionnaireId(String kbQuestionnaireId) {
        this.kbQuestionnaireId = kbQuestionnaireId;
    }

    public void setPracticeId(String practiceId) {
        this.practiceId = practiceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

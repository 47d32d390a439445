/*
 * Carries the title, intro, question-bank paper id and optional time limit for a new practice,
 * with plain getters and setters and no checks.
 */
package com.calvera.exam.model.command.admin;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 创建 模拟练习 命令
 *
 */
public class CreatePracticeCommand extends BaseCommand {
    
    public static final long serialVersionUID = 1L;
    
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
     * Returns an Integer because null is a legal value here; code that unboxes it to int without a
     * null check throws NullPointerException for an untimed practice.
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

    public void setTitle(String title) {
        this.title = title;
    }
}

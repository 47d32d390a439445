/*
 * Carries just a conference id on a BaseCommand, for requesting a conference exam's questionnaire;
 * the public field also has a getter and setter.
 */
package com.calvera.exam.jiaozuo.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 获取会议题目详情
 */
public class QueryConferenceExamQuestionnaireCommand extends BaseCommand {
    /**
     * 会议id
     */
    public String conferenceId;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}

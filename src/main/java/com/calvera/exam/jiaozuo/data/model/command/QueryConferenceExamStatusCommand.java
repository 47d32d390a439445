/*
 * Carries just a conference id on a BaseCommand, for requesting a user's conference exam status;
 * the public field also has a getter and setter.
 */
package com.calvera.exam.jiaozuo.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 获取考试状态
 */
public class QueryConferenceExamStatusCommand extends BaseCommand {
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

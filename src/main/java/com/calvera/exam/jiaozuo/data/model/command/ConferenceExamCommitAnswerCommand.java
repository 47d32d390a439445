/*
 * Carries what is sent when answers are submitted: a conference id plus a map of string keys to
 * the user's string answers, readable and writable through the public fields or the getter and
 * setter pairs.
 */
package com.calvera.exam.jiaozuo.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.Map;

/**
 * 提交答案
 */
public class ConferenceExamCommitAnswerCommand extends BaseCommand {
    /**
     * 会议id
     */
    public String               conferenceId;
    /**
     * 用户填写的答案
     */
    public Map<String, String> userAnswerMap;

    public String getConferenceId() {
        return conferenceId;
    }

    public Map<String, String> getUserAnswerMap() {
        return userAnswerMap;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public void setUserAnswerMap(Map<String, String> userAnswerMap) {
        this.userAnswerMap = userAnswerMap;
    }
}

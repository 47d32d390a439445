/*
 * Holds one conference exam status record with a string id. It has two separate string codes, one
 * for the exam's time phase and one for the result of the user's submissions, plus the exam
 * window, questionnaire title, score and an exam count. The status view model compares both codes
 * against the constants here with TextUtils.equals, so a null or any other value matches none of
 * them. All fields are public and mutable, with plain accessors.
 */
package com.calvera.exam.jiaozuo.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 会议考试状态
 */
public class ConferenceExamStatusDTO extends StringIdBaseEntity {
    /**
     * 会议考试，从未提交
     */
    public static final String COMMIT_NEVER = "commit_never";

    /**
     * 会议考试，提交成绩不及格且还有补考机会
     */
    public static final String COMMIT_NOT_PASS_CAN_MAKEUP = "commit_not_pass_can_makeup";

    /**
     * 会议考试，提交成绩不及格且没有补考机会
     */
    public static final String COMMIT_NOT_PASS_CANT_MAKEUP = "commit_not_pass_cant_makeup";

    /**
     * 会议考试，提交成绩及格
     */
    public static final String COMMIT_PASS = "commit_pass";

    /**
     * 考试状态，待开始
     */
    public static final String EXAM_STATUS_WAITING = "exam_status_waiting";

    /**
     * 考试状态，进行中
     */
    public static final String EXAM_STATUS_BEGIN = "exam_status_begin";

    /**
     * 考试状态，已结束
     */
    public static final String EXAM_STATUS_END = "exam_status_end";

    /**
     * 考试状态
     */
    public String examStatus;

    /**
     * 会议考试，结果状态
     */
    public String commitResultStatus;

    /**
     * 考试开始时间
     */
    public Date   beginDate;

    /**
     * 考试结束时间
     */
    public Date   endDate;

    /**
     * 问卷标题
     */
    public String kbQuestionnaireTitle;

    /**
     * 问卷分数
     */
    public Double score;

    /**
     * 考试次数
     */
    public Integer examTimes;

    /**
     * When this is null, the view model reports -1 remaining milliseconds and the fragment starts
     * no countdown.
     */
    public Date getBeginDate() {
        return beginDate;
    }

    public String getCommitResultStatus() {
        return commitResultStatus;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * ExamJiaozuoStatusVM treats only EXAM_STATUS_WAITING as the countdown phase; null or any
     * other value goes down the started or ended paths.
     */
    public String getExamStatus() {
        return examStatus;
    }

    /**
     * The status view model allows a make-up only when this is non-null and above zero, on top of
     * its result and phase checks.
     */
    public Integer getExamTimes() {
        return examTimes;
    }

    public String getKbQuestionnaireTitle() {
        return kbQuestionnaireTitle;
    }

    public Double getScore() {
        return score;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setCommitResultStatus(String commitResultStatus) {
        this.commitResultStatus = commitResultStatus;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }

    public void setExamTimes(Integer examTimes) {
        this.examTimes = examTimes;
    }

    public void setKbQuestionnaireTitle(String kbQuestionnaireTitle) {
        this.kbQuestionnaireTitle = kbQuestionnaireTitle;
    }

    public void setScore(Double score) {
        this.score = score;
    }
}

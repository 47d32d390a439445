/*
 * Marking view of a single question that puts the user's answer beside the standard answer,
 * together with the question text, type, options, images and owning questionnaire. Two answer
 * fields exist: standardAnswer for a single choice and standardAnswers for multiple choices, and
 * this class does not enforce which one is filled. answerStatus uses the same strings as the WAIT,
 * RIGHT and WRONG constants of OfflineExamUserAnswer. Unlike the command and entity classes, it
 * declares no serialVersionUID.
 */
package com.calvera.exam.online.model.dto;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.knowledge.dto.KBOptionDTO;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBQuestionnaire;

import java.util.List;

/**
 *  线下考试判卷DTO
 */
public class OfflineExamMarkingDTO {

    /**
     * Question text shown to the marker.
     */
    public String title;

    /**
     * Stored as a plain string; nothing here ties it to which of the two standard-answer fields is
     * filled.
     */
    public String questionType;

    /**
     * 用户答案
     */
    public String userAnswer;

    /**
     * 标准答案,单选
     */
    public String standardAnswer;

    /**
     * 标准答案，多选
     */
    public List<String> standardAnswers;

    //选项列表
    public List<KBOptionDTO> options;

    /**
     * 配图列表
     */
    public List<Image> images;

    /**
     * Questionnaire that contains this question, held as the full object.
     */
    public KBQuestionnaire kbQuestionnaire;

    /**
     * 题目状态， right、wrong、wait表示正确、错误、待阅卷
     */
    public String answerStatus;

    /**
     * Id of the question, kept separately from kbQuestionnaire.
     */
    public String questionId;

    /**
     * Expected values are "right", "wrong" or "wait", matching the OfflineExamUserAnswer
     * constants, but the setter accepts any string.
     */
    public String getAnswerStatus() {
        return answerStatus;
    }

    public List<Image> getImages() {
        return images;
    }

    public KBQuestionnaire getKbQuestionnaire() {
        return kbQuestionnaire;
    }

    public List<KBOptionDTO> getOptions() {
        return options;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public String getStandardAnswer() {
        return standardAnswer;
    }

    public List<String> getStandardAnswers() {
        return standardAnswers;
    }

    public String getTitle() {
        return title;
    }

    public String getUserAnswer() {
        return userAnswer;
    }

    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public void setKbQuestionnaire(KBQuestionnaire kbQuestionnaire) {
        this.kbQuestionnaire = kbQuestionnaire;
    }

    public void setOptions(List<KBOptionDTO> options) {
        this.options = options;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setStandardAnswer(String standardAnswer) {
        this.standardAnswer = standardAnswer;
    }

    public void setStandardAnswers(List<String> standardAnswers) {
        this.standardAnswers = standardAnswers;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserAnswer(String userAnswer) {
        this.userAnswer = userAnswer;
    }
}

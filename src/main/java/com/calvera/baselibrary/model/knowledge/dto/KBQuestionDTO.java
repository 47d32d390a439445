/*
 * Data carrier describing one question for display: the stem, options, images, a standard answer
 * in two forms, the media play time it belongs to, linked questionnaires and the user's answer
 * state. All fields are public with plain accessors, so nothing keeps related fields in step or
 * limits answerStatus to the three ANSWER_ constants. Lists are stored by reference, so later
 * changes to a caller's list show up here.
 */
package com.calvera.baselibrary.model.knowledge.dto;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.knowledge.entity.resource.KBQuestionnaire;

import java.util.List;

/**
 * The same standard answer is held twice, as a display string in standardAnswer and as a list in
 * standardAnswers; setting one leaves the other unchanged, so code that edits the answer has to
 * set both.
 */
public class KBQuestionDTO {

    /**
     * 答案结果：正确
     */
    public static final String ANSWER_RIGHT = "right";
    /**
     * 答案结果：错误
     */
    public static final String ANSWER_WRONG = "wrong";
    /**
     * 答案结果：待回答
     */
    public static final String ANSWER_WAIT = "wait";
    /**
     * 资源ID
     */
    public String questionId;
    /**
     * 题干
     */
    public String title;
    /**
     * 所有选项的值
     */
    public String allOptions;
    /**
     * 标准答案，展示用
     */
    public String standardAnswer;
    /**
     * 标准答案，计算用
     */
    public List<String> standardAnswers;
    /**
     * 题目中包含的图片
     */
    public List<Image> images;
    /**
     * 资源类型，用于前端显示题目
     */
    public String questionType;
    /**
     * 选项
     */
    public List<KBOptionDTO> options;
    /**
     * 对应多媒体的播放时间点(秒)
     */
    public Double playTime;
    /**
     * 对应的问卷信息
     */
    public List<KBQuestionnaire> questionnaires;

    /**
     * A single questionnaire held next to the questionnaires list; neither is set from the other,
     * so the two can disagree.
     */
    public KBQuestionnaire kbQuestionnaire;
    /**
     * 是否需要弹出
     */
    public Boolean show;

    /**
     * 作答结果，分为 正确right，错误wrong，待作答wait
     */
    public String answerStatus;

    /**
     * 判断题的回答，TRUE FALSE，也用于判断题的回显
     */
    public String judgeAnswer;

    /**
     * 答案解析
     */
    public String standardAnswerAnalysis;

    public String getStandardAnswerAnalysis() {
        return standardAnswerAnalysis;
    }

    public String getAllOptions() {
        return allOptions;
    }

    public String getAnswerStatus() {
        return answerStatus;
    }

    public List<Image> getImages() {
        return images;
    }

    public String getJudgeAnswer() {
        return judgeAnswer;
    }

    public KBQuestionnaire getKbQuestionnaire() {
        return kbQuestionnaire;
    }

    public List<KBOptionDTO> getOptions() {
        return options;
    }

    public Double getPlayTime() {
        return playTime;
    }

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public List<KBQuestionnaire> getQuestionnaires() {
        return questionnaires;
    }

    public Boolean getShow() {
        return show;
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

    public void setAllOptions(String allOptions) {
        this.allOptions = allOptions;
    }

    /**
     * Stores any string, null included; only the exact lowercase values of the ANSWER_ constants
     * are equal to them under String.equals, so a value such as Right matches none.
     */
    public void setAnswerStatus(String answerStatus) {
        this.answerStatus = answerStatus;
    }

    /**
     * The list reference is kept as given, so a caller who later adds or removes images in the
     * same list changes this DTO too.
     */
    public void setImages(List<Image> images) {
        this.images = images;
    }

    /**
     * The field comment says TRUE or FALSE for true/false questions, but the value is a String, so
     * the setter accepts any text.
     */
    public void setJudgeAnswer(String judgeAnswer) {
        this.judgeAnswer = judgeAnswer;
    }

    public void setKbQuestionnaire(KBQuestionnaire kbQuestionnaire) {
        this.kbQuestionnaire = kbQuestionnaire;
    }

    public void setOptions(List<KBOptionDTO> options) {
        this.options = options;
    }

    /**
     * Seconds, per the field comment; a Double allows fractional positions such as 12.5, and null
     * is stored as is.
     */
    public void setPlayTime(Double playTime) {
        this.playTime = playTime;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setQuestionnaires(List<KBQuestionnaire> questionnaires) {
        this.questionnaires = questionnaires;
    }

    public void setShow(Boolean show) {
        this.show = show;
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
}

/*
 * Models a self-test question with its text, key, answer type, enable and logical-delete flags,
 * its list of DiagnoseAnswerOption and the DiagnoseAnswer given to it. The four string constants
 * are the values answerType is matched against. disable, enable and remove are shortcuts that go
 * through the setters to change the two Boolean flags.
 */
package com.calvera.question.model.entity.diagnose;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 问题在线自测--问题
 */
public class DiagnoseQuestion extends StringIdBaseEntity{

    /**
     * content  问题内容
     */
    public String content;

    /**
     * key  问题键
     */
    public String key;

    /**
     * answerType  答案类型
     *    1、单选     ---- DiagnoseQuestion.ANSWER_TYPE_SINGLE_SELECT
     *    2、多选     ---- DiagnoseQuestion.ANSWER_TYPE_MULTI_SELECT
     *    3、选择并填写其他    ---- DiagnoseQuestion.ANSWER_TYPE_SELECT_WITH_OTHER
     *    4、自由文本     ---- DiagnoseQuestion.ANSWER_TYPE_CONTENT
     */
    public String answerType;


    /**
     * 是否可用
     */
    public Boolean enable;

    /**
     * 是否删除 逻辑
     */
    public Boolean remove;



    /**
     *  答案选项集合
     */
    public List<DiagnoseAnswerOption> answerOptions;

    /**
     * 答案对应的实体
     */
    public DiagnoseAnswer answer;


    /**
     * answerType is a String, so it is compared with these string values; for example,
     * "multi_select" marks a multiple-choice question.
     */
    public static final String ANSWER_TYPE_SINGLE_SELECT = "single_select";
    public static final String ANSWER_TYPE_MULTI_SELECT = "multi_select";
    public static final String ANSWER_TYPE_SELECT_WITH_OTHER = "select_with_other";
    public static final String ANSWER_TYPE_CONTENT = "content";

    /**
     * Goes through setEnable, so any subclass override of that setter also runs; enable() is the
     * counterpart that sets true.
     */
    public void disable() {
        this.setEnable(false);
    }

    public void enable() {
        this.setEnable(true);
    }

    /**
     * Only marks the question as removed; no method here clears the flag again, so undoing it
     * needs setRemove(false).
     */
    public void remove() {
        this.setRemove(true);
    }

    public String getContent() {
        return content;
    }

    public String getKey() {
        return key;
    }

    public String getAnswerType() {
        return answerType;
    }

    public Boolean getEnable() {
        return enable;
    }

    public Boolean getRemove() {
        return remove;
    }

    /**
     * Returns the live list reference, so changes the caller makes to the list show up in this
     * question.
     */
    public List<DiagnoseAnswerOption> getAnswerOptions() {
        return answerOptions;
    }

    public DiagnoseAnswer getAnswer() {
        return answer;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setAnswerOptions(List<DiagnoseAnswerOption> answerOptions) {
        this.answerOptions = answerOptions;
    }

    public void setAnswer(DiagnoseAnswer answer) {
        this.answer = answer;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

}

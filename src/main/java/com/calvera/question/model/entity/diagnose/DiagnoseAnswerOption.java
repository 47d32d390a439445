/*
 * Describes one selectable option of a self-test question: its key, display text, a logical-delete
 * flag and a back reference to the owning DiagnoseQuestion, all exposed through plain getters and
 * setters.
 */
package com.calvera.question.model.entity.diagnose;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 问题在线自测--答案选项
 */
public class DiagnoseAnswerOption extends StringIdBaseEntity{


    /**
     * key  选项的键
     */
    public String key;

    /**
     * 答案选项内容
     */
    public String content;

    /**
     *  是否删除 逻辑
     */
    public Boolean remove;

    /**
     * 问题
     */
    public DiagnoseQuestion question;

    public String getKey() {
        return key;
    }

    public String getContent() {
        return content;
    }

    /**
     * This is a boxed Boolean, so it is null until set; callers testing it must handle null as
     * well as true and false.
     */
    public Boolean getRemove() {
        return remove;
    }

    public DiagnoseQuestion getQuestion() {
        return question;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setQuestion(DiagnoseQuestion question) {
        this.question = question;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}

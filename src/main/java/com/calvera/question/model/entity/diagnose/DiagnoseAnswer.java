/*
 * Holds one answer to a self-test question: free text in content, the chosen option keys both as a
 * list and as a JSON string, and the id of the question it answers. The getters and setters only
 * read and write the public fields, with no checks.
 */
package com.calvera.question.model.entity.diagnose;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 问题在线自测--答案
 */
public class DiagnoseAnswer extends StringIdBaseEntity{


    /**
     * 答案内容
     */
    public String content;


    /**
     * 答案选项的key集合
     */
    public List<String> answerOptionKeys;


    /**
     * 答案选项的key集合JSON字符串
     */
    public String answerOptionKeysJSON;


    /**
     * 问题ID
     */
    public String diagnoseQuestionId;


    public List<String> getAnswerOptionKeys() {
        return answerOptionKeys;
    }

    public String getAnswerOptionKeysJSON() {
        return answerOptionKeysJSON;
    }

    public String getContent() {
        return content;
    }

    public String getDiagnoseQuestionId() {
        return diagnoseQuestionId;
    }

    /**
     * Setting the list leaves answerOptionKeysJSON untouched, and setAnswerOptionKeysJSON likewise
     * leaves the list alone, so a caller has to keep the two forms in step itself.
     */
    public void setAnswerOptionKeys(List<String> answerOptionKeys) {
        this.answerOptionKeys = answerOptionKeys;
    }

    public void setAnswerOptionKeysJSON(String answerOptionKeysJSON) {
        this.answerOptionKeysJSON = answerOptionKeysJSON;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDiagnoseQuestionId(String diagnoseQuestionId) {
        this.diagnoseQuestionId = diagnoseQuestionId;
    }


}

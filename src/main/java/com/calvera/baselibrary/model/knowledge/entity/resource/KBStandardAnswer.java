/*
 * Stores the expected answer for one question both as a list of answer strings and as JSON text.
 * The two forms are set by separate setters and nothing here converts between them, so a caller
 * that changes one must update the other itself.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 标准答案
 */

public class KBStandardAnswer extends StringIdBaseEntity {
    /**
     * 所属问题
     */
    public KBQuestion question;
    /**
     * 答案JSON
     */
    public String contentsJSON;

    /**
     * 答案内容
     */
    public List<String> contents;


    public KBQuestion getQuestion() {
        return question;
    }


    public List<String> getContents() {
        return contents;
    }

    public String getContentsJSON() {
        return contentsJSON;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public void setContentsJSON(String contentsJSON) {
        this.contentsJSON = contentsJSON;
    }

    public void setQuestion(KBQuestion question) {
        this.question = question;
    }

}

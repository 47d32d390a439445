/*
 * Holds the question a collect record refers to, alongside the string id inherited from
 * StringIdBaseEntity, and exposes that question through a getter.
 */
package com.calvera.question.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 问题收藏记录
 */
public class QuestionCollectRecord extends StringIdBaseEntity {

    /**
     * 收藏的问题
     */
    public Question question;

    public Question getQuestion() {
        return question;
    }
}

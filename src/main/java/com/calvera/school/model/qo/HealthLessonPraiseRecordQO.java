/*
 * Holds query conditions for health lesson praise records: user id and name fields with Boolean
 * like-flags, question author fields, and a nested HealthLessonQO that carries conditions on the
 * related lesson. No field has an initializer, so every field is null on a new instance until it
 * is set directly or through its setter.
 */
package com.calvera.school.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 健康课堂点赞记录查询QO
 */
public class HealthLessonPraiseRecordQO extends BaseQO<String> {

    public String userId;

    public String userName;

    /**
     * usernameLike and authorUserNameLike are Boolean wrappers, so each can be null as well as
     * true or false.
     */
    public Boolean usernameLike;

    public Boolean authorUserNameLike;

    public String questionAuthorUserId;

    public String questionAuthorUserName;

    /**
     * 查询条件QO：关联健康课堂
     */
    public HealthLessonQO healthLessonQO;

    /**
     * 是否抓取业务QO
     */
    public Boolean fetchHealthLesson;

    public Boolean getAuthorUserNameLike() {
        return authorUserNameLike;
    }

    public void setAuthorUserNameLike(Boolean authorUserNameLike) {
        this.authorUserNameLike = authorUserNameLike;
    }

    /**
     * fetchHealthLesson has no default here, while the fetch flags of HealthLessonQO start as
     * false.
     */
    public Boolean getFetchHealthLesson() {
        return fetchHealthLesson;
    }

    public void setFetchHealthLesson(Boolean fetchHealthLesson) {
        this.fetchHealthLesson = fetchHealthLesson;
    }

    public HealthLessonQO getHealthLessonQO() {
        return healthLessonQO;
    }

    /**
     * Stores a reference to the caller's HealthLessonQO rather than a copy, so changes made to
     * that object after this call show through this query.
     */
    public void setHealthLessonQO(HealthLessonQO healthLessonQO) {
        this.healthLessonQO = healthLessonQO;
    }

    public String getQuestionAuthorUserId() {
        return questionAuthorUserId;
    }

    public void setQuestionAuthorUserId(String questionAuthorUserId) {
        this.questionAuthorUserId = questionAuthorUserId;
    }

    public String getQuestionAuthorUserName() {
        return questionAuthorUserName;
    }

    public void setQuestionAuthorUserName(String questionAuthorUserName) {
        this.questionAuthorUserName = questionAuthorUserName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Boolean getUsernameLike() {
        return usernameLike;
    }

    public void setUsernameLike(Boolean usernameLike) {
        this.usernameLike = usernameLike;
    }
}

/*
 * Serializable lesson entity with a string id, as parsed from the lesson queries. It holds text,
 * date, its lecture room, its author and its status. The status can be replaced through setStatus.
 */
package com.calvera.school.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.group.model.entity.PostAuthorInfo;

import java.util.Date;

/**
 * 健康讲堂 (a lesson of a lecture room).
 */
public class HealthLesson extends StringIdBaseEntity {

    public String title;
    public String intro;
    public Date createDate;
    /**
     * The lecture room this lesson belongs to. It can be null when the query did not return it.
     */
    public HealthSpecial special;
    /**
     * Filled when the query sets fetchAuthorInfo, as the list screens do.
     */
    public PostAuthorInfo authorInfo;
    /**
     * Audit state, visibility and counts. It is the only field here with a setter.
     */
    public HealthLessonStatus status;
    /** Whether the signed-in user praised it (asked with fetchPraiseStatus). */
    public boolean praiseStatus;

    public boolean getPraiseStatus() {
        return praiseStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public HealthSpecial getSpecial() {
        return special;
    }

    public PostAuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public HealthLessonStatus getStatus() {
        return status;
    }

    public void setStatus(HealthLessonStatus status) {
        this.status = status;
    }
}

/*
 * Serializable lecture room with a string id. It holds title, introduction, title image, date,
 * author and counts, plus whether the signed-in user collected it.
 */
package com.calvera.school.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.group.model.entity.PostAuthorInfo;

import java.util.Date;

/**
 * 健康精讲 (a lecture room): title, introduction, title image, author and its counts.
 */
public class HealthSpecial extends StringIdBaseEntity {

    public String title;
    public String intro;
    /**
     * Filled when the query sets fetchImage, as the hot list does.
     */
    public Image titleImage;
    public Date createDate;
    public PostAuthorInfo authorInfo;
    /**
     * Collect, play and praise totals for the room.
     */
    public HealthSpecialStatus status;
    /** Whether the signed-in user collected it (asked with fetchCollectStatus). */
    public boolean collectStatus;

    public String getTitle() {
        return title;
    }

    public String getIntro() {
        return intro;
    }

    public Image getTitleImage() {
        return titleImage;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public PostAuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public HealthSpecialStatus getStatus() {
        return status;
    }

    public boolean getCollectStatus() {
        return collectStatus;
    }
}

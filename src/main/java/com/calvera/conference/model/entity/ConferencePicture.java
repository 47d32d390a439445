/*
 * Stores the pictures and outcome text for one Conference: a list of Image entries for
 * instructors, a list for the venue, a result string, and who created the record and when.
 * Accessors hand back the stored lists themselves, so edits made through them change the record.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

public class ConferencePicture extends StringIdBaseEntity {

    /**
     * serialVersionUID
     */
    public static final long serialVersionUID = 1L;

    /**
     * 会议
     */
    public Conference conference;

    /**
     * 讲师图片
     */
    public List<Image> instructorImages;

    /**
     * 现场图片
     */
    public List<Image> localeImages;

    /**
     * 会议结果
     */
    public String conferenceResult;

    /**
     * 创建人
     */
    public String createUserId;

    /**
     * 创建时间
     */
    public Date createDate;

    public Conference getConference() {
        return conference;
    }

    public String getConferenceResult() {
        return conferenceResult;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    /**
     * May be null rather than an empty list, since nothing here initialises it.
     */
    public List<Image> getInstructorImages() {
        return instructorImages;
    }

    public List<Image> getLocaleImages() {
        return localeImages;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setConferenceResult(String conferenceResult) {
        this.conferenceResult = conferenceResult;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setInstructorImages(List<Image> instructorImages) {
        this.instructorImages = instructorImages;
    }

    public void setLocaleImages(List<Image> localeImages) {
        this.localeImages = localeImages;
    }

    /**
     * Static, so it returns the class constant 1L without needing an instance. The field is public
     * too, so this getter and a direct read give the same value.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}

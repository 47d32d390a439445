/*
 * Lesson belonging to a Conference, with a title, an introduction, a creation Date, a list of
 * ConferenceStudyFile entries and a ConferenceLessonStatus object holding its flags. Accessors
 * only read or write the public fields.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.List;

public class ConferenceLesson extends OperatingAgencyDataEntity {

    /**
     * 所属会议
     */
    public Conference conference;

    /**
     * 课程简介
     */
    public String intro;

    /**
     * 课程标题
     */
    public String title;

    public Date createDate;

    /**
     * 课件
     */
    public List<ConferenceStudyFile> studyFiles;

    /**
     * 状态
     */
    public ConferenceLessonStatus status;

    public Conference getConference() {
        return conference;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getIntro() {
        return intro;
    }

    /**
     * The status object stays null until set, so reading its flags needs a null check on this
     * object and on each Boolean inside it.
     */
    public ConferenceLessonStatus getStatus() {
        return status;
    }

    /**
     * Returns the stored list itself, so adding or removing files through it changes this lesson.
     * It may be null rather than empty.
     */
    public List<ConferenceStudyFile> getStudyFiles() {
        return studyFiles;
    }

    public String getTitle() {
        return title;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setStatus(ConferenceLessonStatus status) {
        this.status = status;
    }

    public void setStudyFiles(List<ConferenceStudyFile> studyFiles) {
        this.studyFiles = studyFiles;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

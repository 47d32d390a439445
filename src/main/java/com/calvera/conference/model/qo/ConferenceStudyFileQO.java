/*
 * Filters for querying conference study files, with switches for loading the linked lesson and its
 * media, a removal flag and a create-date sort key preset to -1. setFetchMedia is the only
 * accessor with logic: it turns fetchLesson on when media is requested.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 会议学习文件查询参数
 *
 */
public class ConferenceStudyFileQO extends BaseQO<String> {

    /**
     * 是否获取课程
     */
    public Boolean fetchLesson;

    /**
     * 课程参数
     */
    public ConferenceLessonQO lessonQO;

    /**
     * 是否获取资源
     */
    public Boolean fetchMedia = false;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 排序顺序
     */
    public Integer orderByCreateDate = -1;

    public Boolean getFetchLesson() {
        return fetchLesson;
    }

    public void setFetchLesson(Boolean fetchLesson) {
        this.fetchLesson = fetchLesson;
    }

    public Boolean getFetchMedia() {
        return fetchMedia;
    }

    public void setFetchMedia(Boolean fetchMedia) {
        // The argument is unboxed here, so passing null throws a NullPointerException. Passing
        // false stores false but leaves fetchLesson as it was rather than clearing it.
        if (fetchMedia) {
            setFetchLesson(true);
        }
        this.fetchMedia = fetchMedia;
    }

    public ConferenceLessonQO getLessonQO() {
        return lessonQO;
    }

    public void setLessonQO(ConferenceLessonQO lessonQO) {
        this.lessonQO = lessonQO;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

}

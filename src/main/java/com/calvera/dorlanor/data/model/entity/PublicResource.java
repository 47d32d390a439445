/*
 * Describes one media item belonging to a public lesson, with its upload time, ordering value,
 * speaker, length and the viewer's watch status; PublicLessonDTO holds a list of these. Fields are
 * public and mirrored by direct getters and setters. lessonId and lessonTitle are plain copies
 * stored separately from any lesson object.
 */
package com.calvera.dorlanor.data.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.base.entity.Media;

/**
 * 公开课资源对象
 */
public class PublicResource extends OperatingAgencyDataEntity {

    /**
     * 未观看
     */
    public static final String PUBLIC_RESOURCE_UNWATCH = "public_resource_unwatch";
    /**
     * 已观看
     */
    public static final String PUBLIC_RESOURCE_WATCHED = "public_resource_watched";
    /**
     * 视频源对象
     */
    public Media media;

    /**
     * 上传时间
     */
    public String uploadTime;

    /**
     * 观看状态：public_resource_unwatch--未观看，public_resource_watched--已观看
     */
    public String watchStatus;

    /**
     * 所属课程id
     */
    public String lessonId;

    /**
     * 所属课程名
     */
    public String lessonTitle;
    /**
     * 排序字段
     */
    public Integer appSort;

    /**
     * 主讲人
     */
    public String keynoteSpeaker;

    /**
     * 视频时长
     */
    public Integer videoTime;

    /**
     * appSort is a boxed Integer and may be null; sorting by it with Integer's natural order would
     * throw NullPointerException on a null value.
     */
    public Integer getAppSort() {
        return appSort;
    }

    public String getKeynoteSpeaker() {
        return keynoteSpeaker;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonTitle() {
        return lessonTitle;
    }

    public Media getMedia() {
        return media;
    }

    public String getUploadTime() {
        return uploadTime;
    }

    public Integer getVideoTime() {
        return videoTime;
    }

    /**
     * Returns the raw string; the expected values are the two PUBLIC_RESOURCE constants, but
     * nothing limits it to them.
     */
    public String getWatchStatus() {
        return watchStatus;
    }

    public void setAppSort(Integer appSort) {
        this.appSort = appSort;
    }

    public void setKeynoteSpeaker(String keynoteSpeaker) {
        this.keynoteSpeaker = keynoteSpeaker;
    }

    public void setLessonId(String lessonId) {
        this.lessonId = lessonId;
    }

    public void setLessonTitle(String lessonTitle) {
        this.lessonTitle = lessonTitle;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setUploadTime(String uploadTime) {
        this.uploadTime = uploadTime;
    }

    /**
     * videoTime is a boxed Integer and stays null until set.
     */
    public void setVideoTime(Integer videoTime) {
        this.videoTime = videoTime;
    }

    public void setWatchStatus(String watchStatus) {
        this.watchStatus = watchStatus;
    }
}

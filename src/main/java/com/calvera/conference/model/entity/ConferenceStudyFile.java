/*
 * Describes one recorded video attached to a conference lesson, with a title, display order,
 * creation time and removal flag. The video is given either as a url string or through a Media
 * object, and videoType records which form applies using the two constants. The accessors store
 * values as given and do not enforce that choice.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * @Description 会议远程教育录播文件
 */
public class ConferenceStudyFile extends OperatingAgencyDataEntity {

    /**
     * 视频 类型 视频文件（videofile） 、视频连接（videourl）
     */
    public static final String TYPE_VIDEO_FILE = "videofile";

    /**
     * videoType is a plain String, so setVideoType accepts any value, and url and media can both
     * be set whatever the type says.
     */
    public static final String TYPE_VIDEO_URL = "videourl";

    /**
     * @Description 视频地址
     */
    public String url;

    /**
     * @Description 类型，视频文件、视频连接
     */
    public String videoType;

    /**
     * @Description 所属讲座
     */
    public ConferenceLesson lesson;

    /**
     * @Description 标题
     */
    public String title;

    /**
     * @Description 媒体信息
     */
    public Media media;

    /**
     * @Description 创建时间
     */
    public Date createDate;

    /**
     * @Description 是否移除
     */
    public Boolean remove;

    /**
     * @Description 显示顺序
     */
    public Integer sort;

    public Date getCreateDate() {
        return createDate;
    }

    public ConferenceLesson getLesson() {
        return lesson;
    }

    public Media getMedia() {
        return media;
    }

    public Boolean getRemove() {
        return remove;
    }

    /**
     * sort is a boxed Integer and is null until set, so comparators that unbox it must handle that
     * case.
     */
    public Integer getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setLesson(ConferenceLesson lesson) {
        this.lesson = lesson;
    }

    public void setMedia(Media media) {
        this.media = media;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}

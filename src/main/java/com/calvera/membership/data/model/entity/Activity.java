/*
 * Models one activity or meeting with publisher details, creation and publication dates, title and
 * body, a site, two check values kept as strings, a cover image, a media list, and a start and end
 * time. It is a plain mutable object extending StringIdBaseEntity. Every field is public and has a
 * matching getter and setter that store and return values unchanged, with no checks between
 * related fields.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 活动对象
 */

public class Activity extends StringIdBaseEntity {
    /**
     * 所属单位的家ID
     */
    public String publisherHome;
    /**
     * 发布者
     */
    public String publisher;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 类型
     */
    public String type;
    /**
     * 阅读数量
     */
    public String readerNumber;
    /**
     * 发布时间
     */
    public Date publishDate;
    /**
     * 标题
     */
    public String name;
    /**
     * 内容
     */
    public String content;
    /**
     * Free text with no format rule here, and it may be null.
     */
    public String site;

    /**
     * 管理员核对
     */
    public String adminCheck;

    /**
     * 会议签到，参会人员核对
     */
    public String participantsCheck;

    /**
     * 活动图片
     */
    public Image image;

    /**
     * 展示的图片列表
     */
    public List<Media> mediaList;

    /**
     * 会议开始时间
     */
    public Date activityDateStart;

    /**
     * 会议结束时间
     */
    public Date activityDateStop;

    public String getPublisherHome() {
        return publisherHome;
    }

    public void setPublisherHome(String publisherHome) {
        this.publisherHome = publisherHome;
    }

    public String getPublisher() {
        return publisher;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * The reading count is kept as a String, so callers must parse it themselves and handle null
     * or non-numeric values.
     */
    public String getReaderNumber() {
        return readerNumber;
    }

    public void setReaderNumber(String readerNumber) {
        this.readerNumber = readerNumber;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    /**
     * publishDate is independent of createDate, and no order between the two is enforced.
     */
    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    /**
     * Both check values are strings, not booleans, so their allowed values are set by whoever
     * fills them; this class compares nothing.
     */
    public String getAdminCheck() {
        return adminCheck;
    }

    public void setAdminCheck(String adminCheck) {
        this.adminCheck = adminCheck;
    }

    public String getParticipantsCheck() {
        return participantsCheck;
    }

    public void setParticipantsCheck(String participantsCheck) {
        this.participantsCheck = participantsCheck;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public List<Media> getMediaList() {
        return mediaList;
    }

    /**
     * Stores the caller's list reference directly, so a null list stays null rather than becoming
     * empty.
     */
    public void setMediaList(List<Media> mediaList) {
        this.mediaList = mediaList;
    }

    public Date getActivityDateStart() {
        return activityDateStart;
    }

    /**
     * Start and stop are set separately and never compared, so a stop time earlier than the start
     * is accepted as it is.
     */
    public void setActivityDateStart(Date activityDateStart) {
        this.activityDateStart = activityDateStart;
    }

    public Date getActivityDateStop() {
        return activityDateStop;
    }

    public void setActivityDateStop(Date activityDateStop) {
        this.activityDateStop = activityDateStop;
    }
}

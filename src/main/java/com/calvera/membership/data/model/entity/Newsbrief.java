/*
 * Holds one news item as a data object: text content, publisher details, create and publish dates,
 * images, a related Activity and a map of image settings. Each field is public and also has a
 * plain getter and setter, with no checks or conversions between them.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 新闻实体
 *
 */

public class Newsbrief extends StringIdBaseEntity {

    /**
     * 新闻对应日程
     */
    public Activity activity;

    /**
     * 审核状态
     */
    public String adminCheck;

    /**
     * 新闻内容
     */
    public String content;

    /**
     * 新闻创建日期
     */
    public Date createDate;

    /**
     * 图片
     */
    public List<Image> imageList;

    /**
     * 新闻发布日期
     */
    public Date publishDate;

    /**
     * 发布者
     */
    public String publisher;

    /**
     * 发布者账户
     */
    public String publisherHome;

    /**
     * 新闻阅读数量
     */
    public String readerNumber;

    /**
     * 自定义图片比例集合
     */
    public Map<String, String> specImageMap;

    public Activity getActivity() {
        return activity;
    }

    public String getAdminCheck() {
        return adminCheck;
    }

    public String getContent() {
        return content;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The list comes back as the same reference that was stored, so adding or removing images
     * through the result changes this object too; it is null until set.
     */
    public List<Image> getImageList() {
        return imageList;
    }

    public Date getPublishDate() {
        return publishDate;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getPublisherHome() {
        return publisherHome;
    }

    /**
     * The reading count is kept as a String, so callers must parse it before doing arithmetic, and
     * nothing here confirms it holds digits.
     */
    public String getReaderNumber() {
        return readerNumber;
    }

    /**
     * Returns the stored map itself, with string keys and values; edits made by the caller show up
     * here, and it is null if never set.
     */
    public Map<String, String> getSpecImageMap() {
        return specImageMap;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setAdminCheck(String adminCheck) {
        this.adminCheck = adminCheck;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setImageList(List<Image> imageList) {
        this.imageList = imageList;
    }

    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public void setPublisher(String publisher) {
        this.publisher = publisher;
    }

    public void setPublisherHome(String publisherHome) {
        this.publisherHome = publisherHome;
    }

    public void setReaderNumber(String readerNumber) {
        this.readerNumber = readerNumber;
    }

    public void setSpecImageMap(Map<String, String> specImageMap) {
        this.specImageMap = specImageMap;
    }
}

/*
 * Holds the data for creating a brief: an id, the related meeting id, the publishing unit's home
 * id, text content and a list of image ids. The fields are public and mirrored by plain accessors
 * with no validation.
 */
package com.calvera.membership.data.model.command;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.util.List;

/**
 * 简报的创建
 */

public class NewsbriefCreateCommand extends BaseCommand {

    public String  id  ;

    /**
     * 关联的会议Id
     */
    public  String activityId;

    /**
     * 所属单位的家ID
     */
    public String publisherHome;

    /**
     * 简报内容
     */
    public String content;

    /**
     * 图片id集合
     */
    public List<String> imageIds;

    public String getId() {
        return id;
    }

    public String getPublisherHome() {
        return publisherHome;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPublisherHome(String publisherHome) {
        this.publisherHome = publisherHome;
    }

    public List<String> getImageIds() {
        return imageIds;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here. A null or
     * empty list is stored as given.
     */
    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public String getActivityId() {
        return activityId;
    }

    public String getContent() {
        return content;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

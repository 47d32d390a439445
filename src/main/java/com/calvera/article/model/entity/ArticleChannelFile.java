/*
 * Holds one picture entry configured for a channel's home page: title, sort value, image url,
 * media id, owning channel, removal flag and creation date. The fields are public with plain
 * accessors, and remove() is a shortcut that marks the entry as removed.
 */
package com.calvera.article.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 文章栏目首页配置实体
 */
public class ArticleChannelFile extends StringIdBaseEntity {

    /**
     * 标题
     */
    public String title;

    /**
     * 排序值
     */
    public Integer sort;

    /**
     * 图片url
     */
    public String url;

    /**
     * 图片id
     */
    public String mediaId;

    /**
     * 所属栏目
     */
    public ArticleChannel channel;

    /**
     * 删除
     */
    public Boolean remove;

    /**
     * 创建时间
     */
    public Date createDate;

    public ArticleChannel getChannel() {
        return channel;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getMediaId() {
        return mediaId;
    }

    public Boolean getRemove() {
        return remove;
    }

    public Integer getSort() {
        return sort;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Marks the entry as removed by calling setRemove(true) instead of writing the field, so a
     * subclass that overrides setRemove also sees this call. The object itself keeps all its other
     * values.
     */
    public void remove() {
        this.setRemove(true);
    }

    public void setChannel(ArticleChannel channel) {
        this.channel = channel;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    /**
     * The Integer sort value can be null, and no range is enforced here.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

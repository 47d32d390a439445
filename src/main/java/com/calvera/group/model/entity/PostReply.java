/*
 * Represents one reply to a post: its creation time, floor number, author, owning post, text,
 * images, a removal flag and management info. A reply can point to another PostReply it answers,
 * so replies form chains through targetReply. CreatePostReplyCommand carries the matching
 * targetPostReplyId. Unlike Post, removal here is a flag on the reply itself rather than inside a
 * status object.
 */
package com.calvera.group.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 帖子回复实体
 *
 */
public class PostReply extends StringIdBaseEntity {

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 帖子楼层
     */
    public Integer floor;

    /**
     * 回复的目标回复
     */
    public PostReply targetReply;

    /**
     * 作者信息
     */
    public PostAuthorInfo authorInfo;

    /**
     * 移除标记
     */
    public Boolean remove;

    /**
     * 所属帖子
     */
    public Post post;

    /**
     * 回复内容
     */
    public String content;

    /**
     * 管理信息
     */
    public PostManageInfo manageInfo;

    /**
     * 图片列表
     */
    public List<Image> images;

    public PostAuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * Boxed floor number, null until set. Nothing here assigns it or checks its order.
     */
    public Integer getFloor() {
        return floor;
    }

    public String getContent() {
        return content;
    }

    public Post getPost() {
        return post;
    }

    public Boolean getRemove() {
        return remove;
    }

    /**
     * Returns the answered reply, or null when none is set. This class puts no depth limit or
     * cycle check on following the chain.
     */
    public PostReply getTargetReply() {
        return targetReply;
    }

    public PostManageInfo getManageInfo() {
        return manageInfo;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this reply.
     */
    public List<Image> getImages() {
        return images;
    }

    public void setAuthorInfo(PostAuthorInfo authorInfo) {
        this.authorInfo = authorInfo;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setPost(Post post) {
        this.post = post;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setTargetReply(PostReply targetReply) {
        this.targetReply = targetReply;
    }

    public void setManageInfo(PostManageInfo manageInfo) {
        this.manageInfo = manageInfo;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }
}

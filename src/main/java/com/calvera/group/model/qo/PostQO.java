/*
 * Query filters for posts on top of BaseQO. They cover whether to also fetch a post's group and
 * images, a nested GroupQO for the group side, two ordering values, a title with a partial-match
 * switch, the author, the logged-in user and a removed flag. Each is a plain field with a getter
 * and a setter, no checks and no default, so any filter never set stays null.
 */
package com.calvera.group.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 帖子QO
 */
public class PostQO extends BaseQO<String> {

    /**
     * 是否获取所属圈子
     */
    public Boolean fetchGroup;

    /**
     * 是否获取配图
     */
    public Boolean fetchImages;

    /**
     * 所属圈子
     */
    public GroupQO groupQO;

    /**
     * 按最后回复时间排序
     */
    public Integer orderByLastReplyDate;

    /**
     * 按创建时间排序
     */
    public Integer orderByCreateDate;

    /**
     * 标题
     */
    public String title;

    /**
     * 标题模糊查询
     */
    public Boolean titleLike;

    /**
     * 作者ID
     */
    public String authorId;

    /**
     * 登录用户ID
     */
    public String loginUserId;

    /**
     * 是否删除
     */
    public Boolean remove;

    public Boolean getFetchGroup() {
        return fetchGroup;
    }

    public void setFetchGroup(Boolean fetchGroup) {
        this.fetchGroup = fetchGroup;
    }

    public Boolean getFetchImages() {
        return fetchImages;
    }

    public void setFetchImages(Boolean fetchImages) {
        this.fetchImages = fetchImages;
    }

    public GroupQO getGroupQO() {
        return groupQO;
    }

    /**
     * The nested GroupQO is held by reference, so later changes to it still change this query.
     */
    public void setGroupQO(GroupQO groupQO) {
        this.groupQO = groupQO;
    }

    public Integer getOrderByLastReplyDate() {
        return orderByLastReplyDate;
    }

    /**
     * Both ordering values are Integer fields; this class puts no range on them and sets neither
     * by default.
     */
    public void setOrderByLastReplyDate(Integer orderByLastReplyDate) {
        this.orderByLastReplyDate = orderByLastReplyDate;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Boolean getTitleLike() {
        return titleLike;
    }

    /**
     * A boxed Boolean, so it may stay null even when a title is set.
     */
    public void setTitleLike(Boolean titleLike) {
        this.titleLike = titleLike;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getLoginUserId() {
        return loginUserId;
    }

    public void setLoginUserId(String loginUserId) {
        this.loginUserId = loginUserId;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}

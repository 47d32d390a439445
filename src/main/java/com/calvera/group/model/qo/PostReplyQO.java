/*
 * Query object for loading post replies, keyed by String through BaseQO, with three optional
 * filters: whether each reply's target reply is loaded, floor ordering, and a nested PostQO that
 * limits replies to matching posts. All three are boxed types or references, so any of them may be
 * left null.
 */
package com.calvera.group.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 帖子回复QO
 */
public class PostReplyQO extends BaseQO<String> {

    /**
     * 是否获取被回复的回复
     */
    public Boolean fetchTargetReply;

    /**
     * 按楼层排序
     */
    public Integer orderByFloor;

    /**
     * 所属帖子
     */
    public PostQO postQO;

    public Boolean getFetchTargetReply() {
        return fetchTargetReply;
    }

    public void setFetchTargetReply(Boolean fetchTargetReply) {
        this.fetchTargetReply = fetchTargetReply;
    }

    public Integer getOrderByFloor() {
        return orderByFloor;
    }

    public void setOrderByFloor(Integer orderByFloor) {
        this.orderByFloor = orderByFloor;
    }

    public PostQO getPostQO() {
        return postQO;
    }

    public void setPostQO(PostQO postQO) {
        this.postQO = postQO;
    }
}

/*
 * Keeps a group's watcher and post counts and its show and remove flags, all boxed, so each stays
 * null until set.
 */
package com.calvera.baselibrary.model.organization.entity.group;

public class GroupStatus{
    /**
     * 关注数
     */
    public Integer watchNum;
    /**
     * 帖数
     */
    public Integer postNum;
    /**
     * 是否展示
     */
    public Boolean show;
    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * Returns null when unset; callers doing arithmetic on it must check first, or unboxing throws
     * NullPointerException.
     */
    public Integer getWatchNum() {
        return watchNum;
    }

    public void setWatchNum(Integer watchNum) {
        this.watchNum = watchNum;
    }

    public Integer getPostNum() {
        return postNum;
    }

    public void setPostNum(Integer postNum) {
        this.postNum = postNum;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}

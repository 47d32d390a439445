/*
 * Query for recommended groups on top of BaseQO. It holds a group type, the ids of groups already
 * recommended, a watch-count ordering value, and removed and shown flags. All are plain fields
 * with getters and setters and no checks.
 */
package com.calvera.group.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

/**
 * 推荐圈子QO
 */
public class GroupRecommendQO extends BaseQO<String> {

    /**
     * 圈子类型
     */
    public String groupType;

    /**
     * 上次推荐的圈子ID（换一批）
     */
    public List<String> lastGroupIds;

    /**
     * 按关注人数排序
     */
    public Integer orderByWatchNum;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 是否显示
     */
    public Boolean show;

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public List<String> getLastGroupIds() {
        return lastGroupIds;
    }

    /**
     * Stored as passed, so the caller's list is shared rather than copied.
     */
    public void setLastGroupIds(List<String> lastGroupIds) {
        this.lastGroupIds = lastGroupIds;
    }

    public Integer getOrderByWatchNum() {
        return orderByWatchNum;
    }

    public void setOrderByWatchNum(Integer orderByWatchNum) {
        this.orderByWatchNum = orderByWatchNum;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}

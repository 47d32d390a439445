/*
 * Query object for a user's group follow records. It filters by user ID and by a nested GroupQO,
 * and fetchGroup asks for each record's group to be loaded with it. Every field is a nullable
 * reference that can be reached directly or through its getter and setter.
 */
package com.calvera.group.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 关注圈子记录QO
 */
public class WatchGroupRecordQO extends BaseQO<String> {

    /**
     * 圈子
     */
    public GroupQO groupQO;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 是否获取圈子
     */
    public Boolean fetchGroup;

    public GroupQO getGroupQO() {
        return groupQO;
    }

    public void setGroupQO(GroupQO groupQO) {
        this.groupQO = groupQO;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Boolean getFetchGroup() {
        return fetchGroup;
    }

    public void setFetchGroup(Boolean fetchGroup) {
        this.fetchGroup = fetchGroup;
    }
}

/*
 * Query filters for groups on top of BaseQO: type, owning organisation, removed and shown flags,
 * and a name with a switch for partial matching. Each is a plain field with a getter and a setter
 * and no checks, and any field that is not set stays null.
 */
package com.calvera.group.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 圈子QO
 */
public class GroupQO extends BaseQO<String> {

    /**
     * 圈子类型
     */
    public String groupType;

    /**
     * 所属机构ID
     */
    public String belongOrgId;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 圈子名称
     */
    public String name;

    /**
     * 名称模糊查询
     */
    public Boolean nameLike;

    public String getGroupType() {
        return groupType;
    }

    public void setGroupType(String groupType) {
        this.groupType = groupType;
    }

    public String getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(String belongOrgId) {
        this.belongOrgId = belongOrgId;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    /**
     * A boxed Boolean like remove and show, so it can also be left null.
     */
    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }
}

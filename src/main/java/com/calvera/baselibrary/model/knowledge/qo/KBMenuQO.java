/*
 * Query object for knowledge-base menus, filtering by name with a Like flag, level, show and
 * remove flags and an excluded parent, with a nested KBMenuQO for the parent menu and a flag to
 * load it. The constructor makes level and parent id sorting ascending, so each new instance
 * carries those sort directions unless a caller clears them.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 知识库菜单实体QO
 */
public class KBMenuQO extends BaseQO<String> {
    /**
     * 菜单名称
     */
    public String name;
    /**
     * Boolean companion to name, set independently of it.
     */
    public Boolean nameLike;

    /**
     * 父级菜单查询条件
     */
    public KBMenuQO parentMenu;

    /**
     * 获取父级菜单
     */
    public Boolean fetchParentMenu;

    /**
     * 菜单等级
     */
    public Integer level;

    /**
     * 是否展示
     */
    public Boolean show;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 不是此父级菜单的菜单
     */
    public String notParentMenu;

    /**
     * 菜单等级-升序排序
     */
    public Integer orderByLevel;

    /**
     * No default at declaration; the constructor below sets it.
     */
    public Integer orderByParentId;

    /**
     * Sets both sort fields when the object is made, so every instance, including one nested as
     * parentMenu, starts with ascending level and parent id sorting.
     */
    public KBMenuQO() {
        this.orderByLevel = ORDER_ASC;
        this.orderByParentId = ORDER_ASC;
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

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    public KBMenuQO getParentMenu() {
        return parentMenu;
    }

    /**
     * The type refers to itself, so a chain of parent filters can be built; each nested instance
     * carries its own ascending defaults from the constructor.
     */
    public void setParentMenu(KBMenuQO parentMenu) {
        this.parentMenu = parentMenu;
    }

    public Boolean getFetchParentMenu() {
        return fetchParentMenu;
    }

    public void setFetchParentMenu(Boolean fetchParentMenu) {
        this.fetchParentMenu = fetchParentMenu;
    }

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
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

    public String getNotParentMenu() {
        return notParentMenu;
    }

    /**
     * A plain string, unlike parentMenu which is a full KBMenuQO filter.
     */
    public void setNotParentMenu(String notParentMenu) {
        this.notParentMenu = notParentMenu;
    }

    public Integer getOrderByLevel() {
        return orderByLevel;
    }

    public void setOrderByLevel(Integer orderByLevel) {
        this.orderByLevel = orderByLevel;
    }

    public Integer getOrderByParentId() {
        return orderByParentId;
    }

    public void setOrderByParentId(Integer orderByParentId) {
        this.orderByParentId = orderByParentId;
    }
}

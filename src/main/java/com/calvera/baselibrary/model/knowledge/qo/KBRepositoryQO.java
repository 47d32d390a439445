/*
 * Query over knowledge repositories (menus). It has conditions on type, name with a fuzzy switch,
 * level, skill position, and the removed and shown flags, plus two fetch flags and a sort value.
 * The parent menu condition is itself a full query of this class.
 */
package com.calvera.baselibrary.model.knowledge.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 知识库（目录）Query Object。
 */
public class KBRepositoryQO extends BaseQO<String> {

    public String type;

    public String name;

    public Boolean nameLike;

    public Integer level;

    public String skillPositionId;

    public Boolean fetchImages;

    public Boolean fetchParentMenu;

    /**
     * Because it has the same type, the parent condition can carry its own parentMenu, nesting one
     * level per menu.
     */
    public KBRepositoryQO parentMenu;

    /**
     * Integer sort value; BaseQO defines ORDER_ASC as 1 and ORDER_DESC as -1.
     */
    public Integer orderBySort;

    public Boolean remove;

    public Boolean show;

    public void setType(String type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public void setSkillPositionId(String skillPositionId) {
        this.skillPositionId = skillPositionId;
    }

    public void setFetchImages(Boolean fetchImages) {
        this.fetchImages = fetchImages;
    }

    public void setFetchParentMenu(Boolean fetchParentMenu) {
        this.fetchParentMenu = fetchParentMenu;
    }

    public KBRepositoryQO getParentMenu() {
        return parentMenu;
    }

    public void setParentMenu(KBRepositoryQO parentMenu) {
        this.parentMenu = parentMenu;
    }

    public void setOrderBySort(Integer orderBySort) {
        this.orderBySort = orderBySort;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }
}

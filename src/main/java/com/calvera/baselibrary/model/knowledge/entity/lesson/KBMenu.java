/*
 * Menu entity forming a tree through parentMenu, with a name, level, sort value, show flag,
 * soft-delete flag and creation date. Nothing in the class ties level to the depth of the
 * parentMenu chain or stops a menu from being set as its own ancestor. A walk up the parents
 * therefore ends only where the stored data reaches a menu whose parentMenu is null.
 */
package com.calvera.baselibrary.model.knowledge.entity.lesson;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

public class KBMenu extends StringIdBaseEntity {
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 标题
     */
    public String name;
    /**
     * 等级
     */
    public Integer level;
    /**
     * 排序值
     */
    public Integer sort;
    /**
     * 是否显示
     */
    public Boolean show;
    /**
     * 父类目
     */
    public KBMenu parentMenu;
    /**
     * 是否假删除
     */
    public Boolean remove;

    public KBMenu getParentMenu() {
        return parentMenu;
    }

    public void setParentMenu(KBMenu parentMenu) {
        this.parentMenu = parentMenu;
    }
    public Date getCreateDate() {
        return createDate;
    }
    public Integer getLevel() {
        return level;
    }
    public String getName() {
        return name;
    }
    public Boolean getRemove() {
        return remove;
    }
    public Boolean getShow() {
        return show;
    }
    public Integer getSort() {
        return sort;
    }
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
    public void setLevel(Integer level) {
        this.level = level;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
    public void setShow(Boolean show) {
        this.show = show;
    }
    /**
     * sort is a boxed Integer and may be null until set.
     */
    public void setSort(Integer sort) {
        this.sort = sort;
    }
}

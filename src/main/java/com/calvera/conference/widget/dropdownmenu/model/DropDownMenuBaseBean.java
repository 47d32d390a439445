/*
 * Abstract list item whose constructor sets the public title that getTitle returns; subclasses add
 * their own data.
 */
package com.calvera.conference.widget.dropdownmenu.model;

/**
 * 下拉菜单的列表项：菜单以 getTitle 的文字显示一项。
 */
public abstract class DropDownMenuBaseBean {

    public String title;

    public DropDownMenuBaseBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}

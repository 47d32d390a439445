/*
 * Names the single menu to delete by its identifier, exposed as a public field and through a
 * getter and setter.
 */
package com.calvera.baselibrary.model.knowledge.command.admin.menu;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 删除目录命令
 *
 */
public class RemoveMenuCommand extends BaseCommand {
    /**
     * 目录标识
     */
    public String menuId;


    public String getMenuId() {
        return menuId;
    }

    public void setMenuId(String menuId) {
        this.menuId = menuId;
    }

}

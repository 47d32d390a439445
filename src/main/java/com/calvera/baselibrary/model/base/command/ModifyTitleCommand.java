/*
 * Command carrying the ID of an existing title together with its name and profession ID: the same
 * fields as CreateTitleCommand plus titleId.
 */
package com.calvera.baselibrary.model.base.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 职称修改命令.
 */
public class ModifyTitleCommand extends BaseCommand {

    /**
     * 版本号.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 职称 ID.
     */
    public String titleId;

    /**
     * 名称.
     */
    public String name;

    /**
     * 职称所属专业ID
     */
    public String professionId;

    public String getName() {
        return name;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getTitleId() {
        return titleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    /**
     * titleId is stored unchecked; nothing here requires it or the other fields to be non-null.
     */
    public void setTitleId(String titleId) {
        this.titleId = titleId;
    }
}

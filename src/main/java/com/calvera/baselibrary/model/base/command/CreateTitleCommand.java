/*
 * Command carrying the name of a new title and the ID of the profession it belongs to, as public
 * fields with accessors that store any value, null included.
 */
package com.calvera.baselibrary.model.base.command;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 职称创建命令.
 */
public class CreateTitleCommand extends BaseCommand {

    /**
     * 版本号.
     */
    public static final long serialVersionUID = 1L;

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

    public void setName(String name) {
        this.name = name;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }
}

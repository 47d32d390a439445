/*
 * Carries the data for creating an administrative office: parent office id, name, code and
 * introduction, as public fields with plain accessors. Unlike ModifyAdministrativeOfficeCommand,
 * it has no hospital id. Nothing here checks the values, and parentOfficeId may stay null.
 */
package com.calvera.baselibrary.model.hospital.command.office;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 新建医院行政部门**命令**
 */
public class CreateAdministrativeOfficeCommand extends BaseCommand{
    /**
     * 上级行政部门ID
     */
	public String parentOfficeId;

    /**
     * 名称
     */
    public String name;

    /**
     * 编码
     */
    public String code;

    /**
     * 介绍
     */
    public String intro;
    
    public String getCode() {
        return code;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public String getParentOfficeId() {
        return parentOfficeId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentOfficeId(String parentOfficeId) {
        this.parentOfficeId = parentOfficeId;
    }
}

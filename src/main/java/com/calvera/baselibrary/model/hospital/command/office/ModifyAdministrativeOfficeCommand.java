/*
 * Carries changes to an existing administrative office, which administrativeOfficeId selects. It
 * also holds a hospital id, parent office id, name, code and introduction. All fields are public,
 * start null and are reached through plain getters and setters, and nothing here checks that any
 * id is set.
 */
package com.calvera.baselibrary.model.hospital.command.office;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 更新医院行政部门**命令**
 */
public class ModifyAdministrativeOfficeCommand extends BaseCommand {
    /**
     * 行政部门ID
     */
	public String administrativeOfficeId;

    /**
     * 医院ID
     */
    public String hospitalId;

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

    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }
    
    public String getCode() {
        return code;
    }

    public String getHospitalId() {
        return hospitalId;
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

    public void setAdministrativeOfficeId(String administrativeOfficeId) {
        this.administrativeOfficeId = administrativeOfficeId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHospitalId(String hospitalId) {
        this.hospitalId = hospitalId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parent is given only as an id string. No parent object is resolved or checked here.
     */
    public void setParentOfficeId(String parentOfficeId) {
        this.parentOfficeId = parentOfficeId;
    }
}

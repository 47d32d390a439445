/*
 * OperatingAgency stores an operating agency's name, contact person, contact phone and the
 * operating app linked to it. It is a data holder with public fields and matching accessors.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.entry.OperatingAPPInfo;

/**
 * 运营机构
 */
public class OperatingAgency extends StringIdBaseEntity {

    /**
     * 运营机构名称
     */
    public String name;
    /**
     * 运营机构的联系人
     */
    public String linkMan;
    /**
     * 联系电话
     */
    public String linkPhone;
    /**
     * 关联的运营APP
     */
    public OperatingAPPInfo appInfo;

    /**
     * The getter returns the stored reference itself. Any change made through the returned object
     * is therefore seen by every holder of this agency.
     */
    public OperatingAPPInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(OperatingAPPInfo appInfo) {
        this.appInfo = appInfo;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public void setLinkMan(String linkMan) {
        this.linkMan = linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

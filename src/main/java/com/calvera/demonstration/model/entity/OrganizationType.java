/*
 * Holds an organization category: its name, a removal flag and the name of the operating agency it
 * belongs to, each a public field with plain accessors. Organization refers to it through
 * organizationType.
 */
package com.calvera.demonstration.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

/**
 * 机构分类
 *
 */
public class OrganizationType extends OperatingAgencyDataEntity {
    /**
     * 分类名称
     */
    public String name;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 所属运营单位名称
     */
    public String operatingAgencyName;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns null when the flag was never set.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public String getOperatingAgencyName() {
        return operatingAgencyName;
    }

    public void setOperatingAgencyName(String operatingAgencyName) {
        this.operatingAgencyName = operatingAgencyName;
    }

}

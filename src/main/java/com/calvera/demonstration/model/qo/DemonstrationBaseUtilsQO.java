/*
 * Holds the inputs for base-related filtering: member, type code, name, province, city and whether
 * name matching is fuzzy. It is a plain holder whose public fields match its accessors.
 */
package com.calvera.demonstration.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 基地相关筛选
 *
 */
public class DemonstrationBaseUtilsQO extends BaseQO<String> {

    public String memberId;

    /**
     * Plain text type code; nothing here checks it against the ORG_TYPE_ constants in
     * Organization.
     */
    public String orgType;

    public String name;

    /**
     * 省
     */
    public String provinceId;

    /**
     * 市
     */
    public String cityId;

    /**
     * 模糊查询
     */
    public Boolean nameLike;

    /**
     * Can be null as well as false; the query code decides how either value affects matching on
     * name.
     */
    public Boolean getNameLike() {
        return nameLike;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}

/*
 * Collects criteria and fetch options for looking up organizations: single-value or list filters
 * on id, type, name, parent, city and province, plus flags asking for groups, parent and sub
 * organizations, member counts and region records. Two fields hold further OrganizationQO
 * instances, so criteria can nest to any depth. Only fetchGroup, fetchSubOrg and searchAllOrg
 * start as false; every other Boolean starts as null, which lets a reader tell "not set" from an
 * explicit false. Fields are public and also exposed through plain getters and setters.
 */
package com.calvera.baselibrary.model.organization.qo;

import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.base.qo.ProvinceQO;
import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

public class OrganizationQO extends BaseQO<String> {
    /**
     * 是否抓取组织对应的群
     */
    public Boolean fetchGroup = false;
    /**
     * id
     */
    public String orgId;

    /**
     * 组织类型
     */
    public String orgType;

    /**
     * List counterpart of orgType; the two are separate fields, and nothing here stops both being
     * set or keeps them consistent.
     */
    public List<String> inOrgType;

    /**
     * 名称
     */
    public String name;
    /**
     * Flag stored beside name; as a boxed Boolean without a default it stays null unless a caller
     * sets it.
     */
    public Boolean nameLike;

    /**
     * 父组织
     */
    public String parentOrgId;

    public String noHospitalType;

    // extra：是否查询父组织
    public Boolean fetchParentOrg;
    /**
     * Nested criteria of the same type, so a parent query can itself hold further parentOrgQO or
     * orParentOrgQO2 values, to any depth.
     */
    public OrganizationQO parentOrgQO;

    /**
     * Second nested OrganizationQO, kept apart from parentOrgQO and exposed through
     * getOrParentOrgQO2 and setOrParentOrgQO2.
     */
    public OrganizationQO orParentOrgQO2;

    /**
     * 查询主从组织
     */
    public Boolean fetchSubOrg = false;

    public String operatingAgencyId;

    // extra:查询成员数
    public Boolean fetchMemberNum;

    /**
     * Starts as false like fetchGroup and fetchSubOrg, so reading it right after construction
     * gives false, not null.
     */
    public Boolean searchAllOrg = false;

    /**
     * Unlike searchAllOrg, this flag has no initializer and reads as null until set.
     */
    public Boolean searchCityOrg;

    public Boolean remove;
    /**
     * Single city id; cities below holds a list, and both may be set at once.
     */
    public String cityId;
    public List<String> cities;
    public String provinceId;
    /**
     * These three fetch flags have no default and sit next to the province, city and area criteria
     * objects below; all six start as null.
     */
    public Boolean fetchProvince;
    public Boolean fetchCity;
    public Boolean fetchArea;
    public ProvinceQO provinceQO;
    public CityQO cityQO;
    public AreaQO areaQO;

    /**
     * Returns false for a new instance because of the field initializer, unless a caller later
     * sets null explicitly.
     */
    public Boolean getFetchGroup() {
        return fetchGroup;
    }

    public void setFetchGroup(Boolean fetchGroup) {
        this.fetchGroup = fetchGroup;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgType() {
        return orgType;
    }

    public void setOrgType(String orgType) {
        this.orgType = orgType;
    }

    public List<String> getInOrgType() {
        return inOrgType;
    }

    public void setInOrgType(List<String> inOrgType) {
        this.inOrgType = inOrgType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    public String getParentOrgId() {
        return parentOrgId;
    }

    public void setParentOrgId(String parentOrgId) {
        this.parentOrgId = parentOrgId;
    }

    public OrganizationQO getParentOrgQO() {
        return parentOrgQO;
    }

    public void setParentOrgQO(OrganizationQO parentOrgQO) {
        this.parentOrgQO = parentOrgQO;
    }

    public Boolean getFetchParentOrg() {
        return fetchParentOrg;
    }

    public void setFetchParentOrg(Boolean fetchParentOrg) {
        this.fetchParentOrg = fetchParentOrg;
    }

    public Boolean getFetchMemberNum() {
        return fetchMemberNum;
    }

    public void setFetchMemberNum(Boolean fetchMemberNum) {
        this.fetchMemberNum = fetchMemberNum;
    }

    public String getNoHospitalType() {
        return noHospitalType;
    }

    public void setNoHospitalType(String noHospitalType) {
        this.noHospitalType = noHospitalType;
    }

    public Boolean getFetchSubOrg() {
        return fetchSubOrg;
    }

    public void setFetchSubOrg(Boolean fetchSubOrg) {
        this.fetchSubOrg = fetchSubOrg;
    }

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    public Boolean getSearchAllOrg() {
        return searchAllOrg;
    }

    public void setSearchAllOrg(Boolean searchAllOrg) {
        this.searchAllOrg = searchAllOrg;
    }

    public Boolean getSearchCityOrg() {
        return searchCityOrg;
    }

    public void setSearchCityOrg(Boolean searchCityOrg) {
        this.searchCityOrg = searchCityOrg;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Returns the stored list itself, so edits through it change this query.
     */
    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public Boolean getFetchProvince() {
        return fetchProvince;
    }

    public void setFetchProvince(Boolean fetchProvince) {
        this.fetchProvince = fetchProvince;
    }

    public Boolean getFetchCity() {
        return fetchCity;
    }

    public void setFetchCity(Boolean fetchCity) {
        this.fetchCity = fetchCity;
    }

    public Boolean getFetchArea() {
        return fetchArea;
    }

    public void setFetchArea(Boolean fetchArea) {
        this.fetchArea = fetchArea;
    }

    public ProvinceQO getProvinceQO() {
        return provinceQO;
    }

    public void setProvinceQO(ProvinceQO provinceQO) {
        this.provinceQO = provinceQO;
    }

    public CityQO getCityQO() {
        return cityQO;
    }

    public void setCityQO(CityQO cityQO) {
        this.cityQO = cityQO;
    }

    public AreaQO getAreaQO() {
        return areaQO;
    }

    public void setAreaQO(AreaQO areaQO) {
        this.areaQO = areaQO;
    }

    /**
     * Like getParentOrgQO, returns the nested query object itself rather than a copy.
     */
    public OrganizationQO getOrParentOrgQO2() {
        return orParentOrgQO2;
    }

    public void setOrParentOrgQO2(OrganizationQO orParentOrgQO2) {
        this.orParentOrgQO2 = orParentOrgQO2;
    }
}

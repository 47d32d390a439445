/*
 * Search criteria for medical experts: location filters by province, city and area, the workplace,
 * administrative office and profession ids, and identity fields such as name, login name and ID
 * card number. Name, login name and ID card each have a companion Boolean that asks for a fuzzy
 * rather than an exact match. fetchUser and the nested userQO cover the linked user account, while
 * paging and result type come from BaseQO. ExpertActivity fills a fresh one for each page request
 * and posts it to the expert query endpoint.
 */
package com.calvera.certificate.expert.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.qo.UserQO;

/**
 * 医学专家QO
 *
 */
public class MedicalExpertQO extends BaseQO<String> {

    /**
     * 行政部门id
     */
    public String administrativeOfficeId;

    /**
     * 地区id
     */
    public String areaId;

    /**
     * 城市id
     */
    public String cityId;

    /**
     * 是否获取专家关联的用户
     */
    public Boolean fetchUser;
    /**
     * 身份证
     */
    public String idCard;

    /**
     * 是否模糊查询身份证号
     */
    public Boolean idCardLike;

    /**
     * 账户名称
     */
    public String loginName;

    /**
     * 是否模糊查询登录名
     */
    public Boolean loginNameLike;

    /**
     * 姓名
     */
    public String name;
    /**
     * 是否模糊查询姓名
     */
    public Boolean nameLike;
    /**
     * 省id
     */
    public String provinceId;
    /**
     * 专业领域
     */
    public String professionId;

    /**
     * 工作单位id
     */
    public String unitId;

    /**
     * 用户id
     */
    public String userId;

    /**
     * Nested criteria for the linked user account; nothing in ExpertActivity sets it, so its page
     * queries send it as null.
     */
    public UserQO userQO;

    public String getAdministrativeOfficeId() {
        return administrativeOfficeId;
    }

    public String getAreaId() {
        return areaId;
    }

    public String getCityId() {
        return cityId;
    }

    /**
     * Boolean object rather than primitive, so it is null until set; readers must handle null as
     * well as true and false.
     */
    public Boolean getFetchUser() {
        return fetchUser;
    }

    public String getIdCard() {
        return idCard;
    }

    /**
     * Only meaningful together with idCard; null or false leaves the ID card number as an exact
     * value.
     */
    public Boolean getIdCardLike() {
        return idCardLike;
    }

    public String getLoginName() {
        return loginName;
    }

    /**
     * Pairs with loginName the same way the other Like flags pair with their text fields.
     */
    public Boolean getLoginNameLike() {
        return loginNameLike;
    }

    public String getName() {
        return name;
    }

    public Boolean getNameLike() {
        return nameLike;
    }

    public String getProfessionId() {
        return professionId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUserId() {
        return userId;
    }

    public UserQO getUserQO() {
        return userQO;
    }

    public void setAdministrativeOfficeId(String administrativeOfficeId) {
        this.administrativeOfficeId = administrativeOfficeId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    /**
     * ExpertActivity passes whatever city id its view model holds, which it takes from the
     * launching Intent when one was given.
     */
    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setFetchUser(Boolean fetchUser) {
        this.fetchUser = fetchUser;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setIdCardLike(Boolean idCardLike) {
        this.idCardLike = idCardLike;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginNameLike(Boolean loginNameLike) {
        this.loginNameLike = loginNameLike;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * ExpertActivity sets this to true together with setName whenever the toolbar keyword is
     * non-empty, turning the name into a fuzzy match.
     */
    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    /**
     * ExpertActivity calls this explicitly with null, so its searches never narrow by workplace.
     */
    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserQO(UserQO userQO) {
        this.userQO = userQO;
    }
}

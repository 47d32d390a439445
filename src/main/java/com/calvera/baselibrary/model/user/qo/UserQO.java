/*
 * Base user query object on BaseQO with a String type argument. It holds user-level criteria: text
 * fields with Boolean *Like companions, a pair of register-time Date bounds, and nested area, city
 * and province query objects, each beside a Boolean fetch flag. All fields are public, start null
 * and have plain accessors. MedicalWorkerQO extends it and hides several of these fields behind
 * its own.
 */
package com.calvera.baselibrary.model.user.qo;

import com.calvera.baselibrary.model.base.qo.AreaQO;
import com.calvera.baselibrary.model.base.qo.CityQO;
import com.calvera.baselibrary.model.base.qo.ProvinceQO;
import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 用户 Query Object。
 */
public class UserQO extends BaseQO<String> {
    /**
     * 新乡关联用户信息
     */
    public static final String XINXIANG_USER_INFO = "xinxiang_user_info";

    /**
     * A plain String; this class defines no user-type constants to check it against.
     */
    public String userType;

    public String name;

    public Boolean nameLike;

    public String mobile;

    public Boolean mobileLike;

    public Boolean fetchArea;

    /**
     * Nested criteria for the area, kept independent of fetchArea, so either can be set without
     * the other.
     */
    public AreaQO areaQO;

    /**
     * Date bound paired with gtRegisterTime. The setters store the given Date object itself, so
     * changing that object afterwards changes the query, and nothing checks the two bounds against
     * each other.
     */
    public Date ltRegisterTime;

    public Date gtRegisterTime;

    public Boolean fetchCity;

    public CityQO cityQO;

    public Boolean fetchProvince;

    public ProvinceQO provinceQO;

    public Boolean fetchOnlineStatus;

    /**
     * 是否禁用
     */
    public Boolean forbidden;

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Overridden in MedicalWorkerQO, together with the other name and mobile accessors, to return
     * that class's own fields. For such an instance, the name field here is not what getName
     * returns.
     */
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Boolean getMobileLike() {
        return mobileLike;
    }

    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }

    public Boolean getFetchArea() {
        return fetchArea;
    }

    public void setFetchArea(Boolean fetchArea) {
        this.fetchArea = fetchArea;
    }

    public AreaQO getAreaQO() {
        return areaQO;
    }

    public void setAreaQO(AreaQO areaQO) {
        this.areaQO = areaQO;
    }

    public Date getLtRegisterTime() {
        return ltRegisterTime;
    }

    public void setLtRegisterTime(Date ltRegisterTime) {
        this.ltRegisterTime = ltRegisterTime;
    }

    public Date getGtRegisterTime() {
        return gtRegisterTime;
    }

    public void setGtRegisterTime(Date gtRegisterTime) {
        this.gtRegisterTime = gtRegisterTime;
    }

    public Boolean getFetchCity() {
        return fetchCity;
    }

    public void setFetchCity(Boolean fetchCity) {
        this.fetchCity = fetchCity;
    }

    public CityQO getCityQO() {
        return cityQO;
    }

    public void setCityQO(CityQO cityQO) {
        this.cityQO = cityQO;
    }

    public Boolean getFetchProvince() {
        return fetchProvince;
    }

    public void setFetchProvince(Boolean fetchProvince) {
        this.fetchProvince = fetchProvince;
    }

    public ProvinceQO getProvinceQO() {
        return provinceQO;
    }

    public void setProvinceQO(ProvinceQO provinceQO) {
        this.provinceQO = provinceQO;
    }

    /**
     * Overridden in MedicalWorkerQO, where it reads the forbidden field declared there instead of
     * this one.
     */
    public Boolean getForbidden() {
        return forbidden;
    }

    public void setForbidden(Boolean forbidden) {
        this.forbidden = forbidden;
    }

    /**
     * Returns null, not false, when never set, as with the other fetch flags in this class.
     */
    public Boolean getFetchOnlineStatus() {
        return fetchOnlineStatus;
    }

    public void setFetchOnlineStatus(Boolean fetchOnlineStatus) {
        this.fetchOnlineStatus = fetchOnlineStatus;
    }
}

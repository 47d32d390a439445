/*
 * Query object holding the filters for an advertisement search. It covers name with a nameLike
 * flag, classify, status, operating agency, a removal flag and sort number, plus nested queries
 * for type and position. Two further flags ask for type and position data to be fetched as well.
 * Every field is public and also has a plain getter and setter, so nothing is derived or checked.
 */
package com.calvera.home.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 广告
 */
public class AdvertisingViewQO extends BaseQO<String> {

    public String name;
    /**
     * The only filter with a starting value; the other Boolean and Integer fields are boxed and
     * stay null until set.
     */
    public Boolean nameLike = false;
    public String classify;
    /**
     * Nested query of type AdvertisingTypeViewQO; it is null unless a setter assigns it.
     */
    public AdvertisingTypeViewQO advertisingTypeQO;
    public AdvertisingPositionViewQO advertisingPositionQO;
    public String status;
    public String operatingAgencyId;
    public Boolean remove;
    public Integer sortNo;
    public Boolean fetchAdvertisingType;
    public Boolean fetchAdvertisingPosition;

    public String getName() {
        return name;
    }

    public String getClassify() {
        return classify;
    }

    public AdvertisingTypeViewQO getAdvertisingTypeQO() {
        return advertisingTypeQO;
    }

    public AdvertisingPositionViewQO getAdvertisingPositionQO() {
        return advertisingPositionQO;
    }

    public String getStatus() {
        return status;
    }

    public String getOperatingAgencyId() {
        return operatingAgencyId;
    }

    /**
     * The Boolean getters return the boxed value, and unboxing a null result into a boolean throws
     * NullPointerException.
     */
    public Boolean getRemove() {
        return remove;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setAdvertisingTypeQO(AdvertisingTypeViewQO advertisingTypeQO) {
        this.advertisingTypeQO = advertisingTypeQO;
    }

    public void setAdvertisingPositionQO(AdvertisingPositionViewQO advertisingPositionQO) {
        this.advertisingPositionQO = advertisingPositionQO;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setOperatingAgencyId(String operatingAgencyId) {
        this.operatingAgencyId = operatingAgencyId;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Boolean getFetchAdvertisingType() {
        return fetchAdvertisingType;
    }

    public void setFetchAdvertisingType(Boolean fetchAdvertisingType) {
        this.fetchAdvertisingType = fetchAdvertisingType;
    }

    public Boolean getFetchAdvertisingPosition() {
        return fetchAdvertisingPosition;
    }

    public void setFetchAdvertisingPosition(Boolean fetchAdvertisingPosition) {
        this.fetchAdvertisingPosition = fetchAdvertisingPosition;
    }

    /**
     * Unlike the other Boolean getters, this one returns false unless a setter has stored null or
     * true.
     */
    public Boolean getNameLike() {
        return nameLike;
    }

    public void setNameLike(Boolean nameLike) {
        this.nameLike = nameLike;
    }
}

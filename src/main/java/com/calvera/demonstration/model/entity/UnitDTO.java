/*
 * Describes a unit: a base-library organization, member and base ids, and a UnitLevel that marks
 * it as a common unit, a member unit or a base.
 */
package com.calvera.demonstration.model.entity;

/**
 * 单位及其成员单位/基地信息
 *
 */
public class UnitDTO {
    /**
     * No check ties these ids to unitLevel.
     */
    public String memberId;
    public String baseId;
    /**
     * Fully qualified because this package has its own Organization class with the same simple
     * name.
     */
    public com.calvera.baselibrary.model.organization.entity.Organization organization;
    /**
     * common       普通
     * member       成员单位
     * base         基地
     */
    public UnitLevel unitLevel;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getBaseId() {
        return baseId;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public com.calvera.baselibrary.model.organization.entity.Organization getOrganization() {
        return organization;
    }

    public void setOrganization(com.calvera.baselibrary.model.organization.entity.Organization organization) {
        this.organization = organization;
    }

    public UnitLevel getUnitLevel() {
        return unitLevel;
    }

    public void setUnitLevel(UnitLevel unitLevel) {
        this.unitLevel = unitLevel;
    }

    /**
     * 单位级别
     */
    public enum UnitLevel {
        common,
        member,
        base;

        UnitLevel() {
        }
    }
}

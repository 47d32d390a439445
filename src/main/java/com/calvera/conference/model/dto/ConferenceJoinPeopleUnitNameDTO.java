/*
 * Holds one unit name string, reached through the public field or its getter and setter, with no
 * checks.
 */
package com.calvera.conference.model.dto;

public class ConferenceJoinPeopleUnitNameDTO {
    /**
     * 单位名称
     */
    public String unitName;

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}

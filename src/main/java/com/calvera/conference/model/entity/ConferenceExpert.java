/*
 * Record for one expert attached to a Conference, holding name, title, hospital, office and
 * introduction text, plus a creation Date and a remove flag. Image data is held in two forms, a
 * map and a JSON string. The accessors only store what they are given, so keeping the two forms
 * matching is left to whoever sets them.
 */
package com.calvera.conference.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.Map;

public class ConferenceExpert extends StringIdBaseEntity {

    public String name;

    public String title;

    public String hospital;

    public String administrativeOffice;

    public String introduce;

    /**
     * The getter returns this same map reference, not a copy, so changes made through it alter the
     * record. It stays null until set.
     */
    public Map<String,String> titleSpecImageMap;

    /**
     * String form kept beside titleSpecImageMap, and no conversion between the two happens in this
     * class.
     */
    public String specImageMapJSON;

    public Conference conference;

    public Date createDate;

    /**
     * This is a Boolean wrapper, so null is possible and distinct from false. Unboxing null throws
     * NullPointerException.
     */
    public Boolean remove;

    public String getAdministrativeOffice() {
        return administrativeOffice;
    }

    public void setAdministrativeOffice(String administrativeOffice) {
        this.administrativeOffice = administrativeOffice;
    }

    public Conference getConference() {
        return conference;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public String getHospital() {
        return hospital;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public Boolean getRemove() {
        return remove;
    }

    public String getSpecImageMapJSON() {
        return specImageMapJSON;
    }

    public String getTitle() {
        return title;
    }

    public Map<String, String> getTitleSpecImageMap() {
        return titleSpecImageMap;
    }

    public void setConference(Conference conference) {
        this.conference = conference;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setHospital(String hospital) {
        this.hospital = hospital;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setSpecImageMapJSON(String specImageMapJSON) {
        this.specImageMapJSON = specImageMapJSON;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSpecImageMap(Map<String, String> titleSpecImageMap) {
        this.titleSpecImageMap = titleSpecImageMap;
    }
}

/*
 * Represents an administrative office as an entity with a string id from StringIdBaseEntity. It
 * holds name, introduction, code, a remove flag, and links up to a parent office and down to a
 * list of child offices, so offices can form a tree. Each link is a plain reference set on its
 * own, and no method keeps the parent and child sides in step.
 */
package com.calvera.baselibrary.model.hospital.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 行政部门
 */
public class AdministrativeOffice extends StringIdBaseEntity {
    public String name;
    public String intro;

    public AdministrativeOffice parentOffice;
    public List<AdministrativeOffice> childOffices;

    public String code;
    /**
     * Remove is a boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean remove;


    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AdministrativeOffice> getChildOffices() {
        return childOffices;
    }

    public String getCode() {
        return code;
    }

    public String getIntro() {
        return intro;
    }

    public String getName() {
        return name;
    }

    public AdministrativeOffice getParentOffice() {
        return parentOffice;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setChildOffices(List<AdministrativeOffice> childOffices) {
        this.childOffices = childOffices;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setting the parent does not add this office to that parent's childOffices, and
     * setChildOffices does not set each child's parent either.
     */
    public void setParentOffice(AdministrativeOffice parentOffice) {
        this.parentOffice = parentOffice;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

}

/*
 * Discipline with a name and a remove flag, both held in public fields with plain accessors.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 学科专业.
 */

public class DoctorMajorType extends StringIdBaseEntity {

    /**
     * 名称.
     */
    public String name;

    /**
     * 是否删除.
     */
    public Boolean remove;

    //==============================
    //
    //      get/set
    //
    //==============================

    public String getName() {
        return name;
    }

    /**
     * remove is a boxed Boolean, so it has three states: true, false, and null when unset;
     * unboxing null throws NullPointerException.
     */
    public Boolean getRemove() {
        return remove;
    }


    public void setName(String name) {
        this.name = name;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

}

/*
 * Disease category with a name and a parentType link to another DiseasesType. Following parentType
 * from a category reaches its ancestors one by one, ending where the link is null.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 病种分类.
 */

public class DiseasesType extends StringIdBaseEntity {

    /**
     * 名称.
     */
    public String name;

    public DiseasesType parentType;


    //==============================
    //
    //      get/set
    //
    //==============================

    public String getName() {
        return name;
    }

    public DiseasesType getParentType() {
        return parentType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentType(DiseasesType parentType) {
        this.parentType = parentType;
    }
}

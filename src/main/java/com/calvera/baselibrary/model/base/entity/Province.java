/*
 * Province entity: an inherited string id and a name, with a getter and a setter.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 省份
 */
public class Province extends StringIdBaseEntity {

    public String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

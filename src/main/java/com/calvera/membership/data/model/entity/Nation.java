/*
 * Ethnic-group entity that adds a name to the string ID of its base class.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 民族
 */
public class Nation extends StringIdBaseEntity {

    public String name;

    public String getName() {
        return name;
    }
}

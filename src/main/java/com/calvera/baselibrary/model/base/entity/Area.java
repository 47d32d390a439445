/*
 * County-level area entity with the inherited string id, a name and a reference to its parent
 * city. All state sits in public fields with plain getters and setters.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 县区
 */
public class Area extends StringIdBaseEntity {

    public String name;

    /**
     * 所属城市
     */
    public City city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }
}

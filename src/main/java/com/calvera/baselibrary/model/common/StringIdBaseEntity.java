/*
 * Base of the entities with a string id: one public id with a getter and a setter that subclasses
 * inherit.
 */
package com.calvera.baselibrary.model.common;

import java.io.Serializable;

/**
 * 字符串 id 实体基类
 */
public class StringIdBaseEntity implements Serializable {

    /**
     * 实体id
     */
    public String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

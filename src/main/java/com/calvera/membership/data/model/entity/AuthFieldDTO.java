/*
 * Describes one configurable field of the supplementary-profile form as a key, a value, and two
 * flags for whether it is required and whether it is shown. Both flags default to false when
 * unset.
 */
package com.calvera.membership.data.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 用来进行补充资料的配置项
 * 每个配置项 包含 是否显示
 */

public class AuthFieldDTO extends StringIdBaseEntity {

    /**
     * 属性key
     */
    public String fieldNameKey;

    /**
     * 属性值
     */
    public String fieldNameValue;

    /**
     * 是否为必填项
     */
    public boolean essential;

    /**
     * 是否显示
     */
    public boolean display;

    /**
     * These boolean getters use the get prefix rather than is, and bean introspection accepts that
     * prefix for booleans, so the property names are still display and essential.
     */
    public boolean getDisplay() {
        return display;
    }

    public boolean getEssential() {
        return essential;
    }

    public String getFieldNameKey() {
        return fieldNameKey;
    }

    public String getFieldNameValue() {
        return fieldNameValue;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public void setEssential(boolean essential) {
        this.essential = essential;
    }

    public void setFieldNameKey(String fieldNameKey) {
        this.fieldNameKey = fieldNameKey;
    }

    public void setFieldNameValue(String fieldNameValue) {
        this.fieldNameValue = fieldNameValue;
    }
}

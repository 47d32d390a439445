/*
 * Dictionary entry extending StringIdBaseEntity, holding a type, a name, a creation time, an
 * explanation text and one extra value string. The fields are public, and the accessors only read
 * or replace them with no validation, so required values and formats are up to the callers.
 */
package com.calvera.baselibrary.model.common;

import java.util.Date;

/**
 * 通用字典语model
 */
public class CommonMap extends StringIdBaseEntity {

    /**
     * 类型
     */
    public String type;

    /**
     * 名称
     */
    public String name;

    /**
     * create date
     */
    public Date createDate;

    /**
     * Explanation
     */
    public String explainInfo;

    /**
     * valueOne
     */
    public String valueOne;

    public Date getCreateDate() {
        return createDate;
    }

    public String getExplainInfo() {
        return explainInfo;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getValueOne() {
        return valueOne;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setExplainInfo(String explainInfo) {
        this.explainInfo = explainInfo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Only one spare value slot exists; an entry needing more values has no field for them here.
     */
    public void setValueOne(String valueOne) {
        this.valueOne = valueOne;
    }
}

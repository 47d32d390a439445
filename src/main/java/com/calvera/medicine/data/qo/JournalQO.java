/*
 * Query object that adds a year string filter to the common BaseQO fields.
 */
package com.calvera.medicine.data.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 杂志查询对象
 */
public class JournalQO extends BaseQO<String> {

    /**
     * 年份
     */
    public String year;

    public void setYear(String year) {
        this.year = year;
    }
}

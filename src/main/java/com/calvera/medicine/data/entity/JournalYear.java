/*
 * Data holder for one journal year, kept as a string and read through getYear.
 */
package com.calvera.medicine.data.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 杂志年份
 */
public class JournalYear extends StringIdBaseEntity {

    /**
     * 年份
     */
    public String year;

    public String getYear() {
        return year;
    }
}

/*
 * An exam category with a display name and a code, both strings.
 */
package com.calvera.evvevan.model.vo;

/**
 * 考试类别
 */
public class ExaminationCategory {

    public String name;

    public String code;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }
}

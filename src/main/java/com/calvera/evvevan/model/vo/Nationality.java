/*
 * A nationality entry with a name and a sort value, both strings.
 */
package com.calvera.evvevan.model.vo;

/**
 * 国籍
 */
public class Nationality {

    public String name;

    public String sort;

    public String getName() {
        return name;
    }

    public String getSort() {
        return sort;
    }
}

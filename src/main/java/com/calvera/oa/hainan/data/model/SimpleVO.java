package com.calvera.oa.hainan.data.model;

/**
 * A key and the text shown for it, as the selectors of the workflow screens list them.
 */
public class SimpleVO {

    public String key;

    public String value;

    public SimpleVO() {
    }

    public SimpleVO(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

/*
 * Pair of a key and its display text. The one-argument constructor fills only the text and leaves
 * the key null, for an entry that stands for no particular type.
 */
package com.calvera.baselibrary.model.common;

import java.io.Serializable;

/**
 * 类型（键）与显示文字（值）
 */
public class TypeStrDTO implements Serializable {

    public String key;

    public String value;

    public TypeStrDTO() {
    }

    /**
     * Only a text, e.g. "全部类型"
     */
    public TypeStrDTO(String value) {
        this.value = value;
    }

    public TypeStrDTO(String key, String value) {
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

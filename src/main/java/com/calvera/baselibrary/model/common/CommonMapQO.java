package com.calvera.baselibrary.model.common;

/**
 * 字典 Query Object。
 */
public class CommonMapQO extends BaseQO<String> {

    /**
     * 字典类型，如 political（党派）
     */
    public String type;

    public void setType(String type) {
        this.type = type;
    }
}

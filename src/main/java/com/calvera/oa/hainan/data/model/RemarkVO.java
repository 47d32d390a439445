package com.calvera.oa.hainan.data.model;

/**
 * A common opinion text to choose from.
 */
public class RemarkVO {

    public String remark;

    public String getRemark() {
        return remark;
    }
}

/*
 * Seqs holds a numeric counter, num, used when generating business numbers.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 生成业务号对象，提供对生成业务号的相关属性。
 */
public class Seqs extends StringIdBaseEntity {

    public Long num;

    public Long getNum() {
        return num;
    }

    public void setNum(Long num) {
        this.num = num;
    }
}

/*
 * Serializable holder of one number string, read through getNumber.
 */
package com.calvera.exam.model.entity;

import java.io.Serializable;

/**
 * 待添加的工作人员
 */
public class AddPerson implements Serializable {

    public String number;

    public String getNumber() {
        return number;
    }
}

/*
 * Carries a user's mobile number as a public field with a plain getter.
 */
package com.calvera.baselibrary.model.user.entity;

import java.io.Serializable;

/**
 * 用户联系方式
 */
public class UserContactInfo implements Serializable {

    public String mobile;

    public String getMobile() {
        return mobile;
    }
}

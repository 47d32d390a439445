/*
 * SMS validation record that pairs a mobile number with a validation code. Both are read through
 * getters and written through the public fields.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 短信验证流程：id 为验证凭证
 */
public class SMSValidateSaga extends StringIdBaseEntity {

    public String mobile;

    public String validCode;

    public String getMobile() {
        return mobile;
    }

    public String getValidCode() {
        return validCode;
    }
}

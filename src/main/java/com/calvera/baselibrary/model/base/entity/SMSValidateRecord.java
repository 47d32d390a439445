/*
 * SMSValidateRecord records one check of a verification code: the mobile number, the code
 * submitted, the creation time, the related code request and an integer result.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 短信验证码验证记录
 */
public class SMSValidateRecord extends StringIdBaseEntity {

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 验证码
     */
    public String validateCode;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 请求验证码
     */
    public SMSValidateSaga saga;

    /**
     * 验证结果
     */
    public Integer result;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getValidateCode() {
        return validateCode;
    }

    public void setValidateCode(String validateCode) {
        this.validateCode = validateCode;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * The result is a nullable Integer, so it stays null until set. This class defines no meaning
     * for its values.
     */
    public Integer getResult() {
        return result;
    }

    public void setResult(Integer result) {
        this.result = result;
    }
}

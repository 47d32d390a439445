/*
 * SMSRecord keeps a record of a text message sent: the single target mobile, a comma-separated
 * list of mobiles, the message text, the send time, a status string and the creation time.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 发送短信记录
 */
public class SMSRecord extends StringIdBaseEntity {

    /**
     * 目标用户手机号
     */
    public String mobile;
    /**
     * 目标用户手机号、逗号隔开
     */
    public String mutiMobile;

    /**
     * 短信内容
     */
    public String text;

    /**
     * 发送时间
     */
    public Date sendDate;

    /**
     * This setter sits above the field it writes, which Java allows. The status is a free-form
     * String with no fixed values defined here.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * 发送状态
     */
    public String status;

    /**
     * 创建时间
     */
    public Date createDate;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * The multi-target list stays one comma-separated string and is not split or checked here. It
     * is independent of the single mobile field, so either field or both may be set.
     */
    public String getMutiMobile() {
        return mutiMobile;
    }

    public void setMutiMobile(String mutiMobile) {
        this.mutiMobile = mutiMobile;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Date getSendDate() {
        return sendDate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    public String getStatus() {
        return status;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}

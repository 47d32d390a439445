/*
 * Carries query criteria for message send plans: a send date, a send type, a template ID and a
 * flag asking for the message template to be fetched. Each field has a plain getter and setter
 * pair, and none of them validates its value.
 */
package com.calvera.baselibrary.model.message.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.Date;

/**
 * 检查-消息发送计划QO实体
 */
public class MsgSendPlanQO extends BaseQO<String> {

    /**
     * 是否获取消息模板
     */
    public boolean fetchMsgTemplate;

    /**
     * 发送时间
     */
    public Date sendDate;

    /**
     * 发送类型
     */
    public String sendType;

    /**
     * 消息模板ID
     */
    public String templateId;

    public Date getSendDate() {
        return sendDate;
    }

    public String getSendType() {
        return sendType;
    }

    public String getTemplateId() {
        return templateId;
    }

    /**
     * The flag is a primitive boolean, so it reads false until it is set, unlike the other
     * criteria, which can be null.
     */
    public boolean isFetchMsgTemplate() {
        return fetchMsgTemplate;
    }

    public void setFetchMsgTemplate(boolean fetchMsgTemplate) {
        this.fetchMsgTemplate = fetchMsgTemplate;
    }

    public void setSendDate(Date sendDate) {
        this.sendDate = sendDate;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }
}

/*
 * Notice query that filters by user id and status, and nests a template query for conditions on
 * the notice template.
 */
package com.calvera.baselibrary.model.message.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 消息通知查询
 */
public class MsgNoticeQO extends BaseQO<String> {

    public String userId;
    /**
     * "un_see" 未读
     */
    public String status;
    public MsgTemplateQO msgTemplateQO;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setMsgTemplateQO(MsgTemplateQO msgTemplateQO) {
        this.msgTemplateQO = msgTemplateQO;
    }
}

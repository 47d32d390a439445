/*
 * Holds query criteria for message texts, made up of a single flag that asks for the message
 * template to be fetched; the flag is false unless set.
 */
package com.calvera.baselibrary.model.message.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class MsgTextQO extends BaseQO<String> {

    /**
     * 是否获取消息模板
     */
    public boolean fetchMsgTemplate;

    public boolean isFetchMsgTemplate() {
        return fetchMsgTemplate;
    }

    public void setFetchMsgTemplate(boolean fetchMsgTemplate) {
        this.fetchMsgTemplate = fetchMsgTemplate;
    }
}

/*
 * Serializable base for system commands, holding a command id, creation and finish times, a saga
 * id, a token and a RequestHead as public fields with plain getters and setters. The class
 * computes nothing and fills no field itself, so the code that builds and finishes a command must
 * set each value, including finishDate once the work is done.
 */
package com.calvera.baselibrary.model.common;

import java.io.Serializable;
import java.util.Date;

/**
 * 系统命令基类
 */
public class BaseCommand implements Serializable {

    /**
     * 命令id
     */
    public String commandId;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 完成时间
     */
    public Date finishDate;

    /**
     * 业务id
     */
    public String sagaId;

    /**
     * Kept as a plain string next to head; this class neither checks nor derives it.
     */
    public String token;

    /**
     * 请求头
     */
    public RequestHead head;

    public String getCommandId() {
        return commandId;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getFinishDate() {
        return finishDate;
    }

    public RequestHead getHead() {
        return head;
    }

    public String getSagaId() {
        return sagaId;
    }

    public String getToken() {
        return token;
    }

    public void setCommandId(String commandId) {
        this.commandId = commandId;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    public void setHead(RequestHead head) {
        this.head = head;
    }

    public void setSagaId(String sagaId) {
        this.sagaId = sagaId;
    }

    public void setToken(String token) {
        this.token = token;
    }
}

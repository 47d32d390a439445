/*
 * Holds an application's review status, message and reason as strings; it is Serializable so
 * TrainProgressActivity can receive it in the "DATA_STATUS" extra. Same-named methods read a
 * field, or with an argument set it and return this.
 */
package com.calvera.train.ui.model;

import java.io.Serializable;

/**
 * 审核进度
 */
public class TrainStatus implements Serializable {
    /**
     * 状态
     */
    public String status;
    /**
     * 信息
     */
    public String msg;

    /**
     * 原因
     */
    public String reason;

    public static TrainStatus create() {
        return new TrainStatus();
    }

    public String msg() {
        return msg;
    }

    public String reason() {
        return reason;
    }

    public String status() {
        return status;
    }

    public TrainStatus msg(String msg) {
        this.msg = msg;
        return this;
    }

    public TrainStatus reason(String reason) {
        this.reason = reason;
        return this;
    }

    public TrainStatus status(String status) {
        this.status = status;
        return this;
    }
}

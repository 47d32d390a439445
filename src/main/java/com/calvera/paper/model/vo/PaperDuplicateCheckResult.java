/*
 * Data object for one check result: its order, progress, result file and creation time. Each
 * getter returns its field as stored.
 */
package com.calvera.paper.model.vo;

import com.calvera.baselibrary.model.base.entity.AttachFile;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 论文查重结果
 */
public class PaperDuplicateCheckResult extends StringIdBaseEntity {
    /**
     * 订单id
     */
    public String orderId;
    /**
     * 查重进度
     */
    public Integer status;
    /**
     * 结果文件
     */
    public AttachFile resultFile;

    /**
     * Null until filled from the server's data.
     */
    public Date createDate;

    public String getOrderId() {
        return orderId;
    }

    public Integer getStatus() {
        return status;
    }

    public AttachFile getResultFile() {
        return resultFile;
    }

    public Date getCreateDate() {
        return createDate;
    }
}

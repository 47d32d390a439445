/*
 * Query object for duplicate-check orders that extends BaseQO with String ids. It filters by paper
 * id, user id, logical-removal flag, status, and whether the order has not been refunded.
 */
package com.calvera.paper.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 论文查重订单qo
 */
public class PaperDuplicateCheckOrderQO extends BaseQO<String> {
    /**
     * 查重论文id
     */
    public String paperId;

    /**
     * 用户id
     */
    public String userId;
    /**
     * 是否逻辑删除
     */
    public Boolean remove;
    /**
     * 状态
     */
    public String status;
    /**
     * 是否未退单
     */
    public Boolean notRefund;

    /**
     * notRefund is phrased in the negative: true means not refunded, which is the opposite sense
     * of PaperDuplicateCheckOrder.isRefund.
     */
    public Boolean getNotRefund() {
        return notRefund;
    }

    public String getPaperId() {
        return paperId;
    }

    /**
     * remove and notRefund use the Boolean wrapper, so each can hold null besides true and false.
     */
    public Boolean getRemove() {
        return remove;
    }

    public String getStatus() {
        return status;
    }

    /**
     * userId and paperId are plain strings with no default, so each is null until set.
     */
    public String getUserId() {
        return userId;
    }

    public void setNotRefund(Boolean notRefund) {
        this.notRefund = notRefund;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Query for master-certification application records, filtered by initiator user id and record
 * status; ApplyEditActivity sets both, with status temporary, to find the user's draft.
 */
package com.calvera.master.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;

/**
 * 申请大师认证记录查询
 */
public class ApplyAuthMasterRecordQO extends BaseQO<String> {

    /**
     * 申请人ID
     */
    public String initiatorUserId;

    /**
     * 记录状态
     */
    public ApplyAuthMasterRecord.RecordStatus status;

    public void setInitiatorUserId(String initiatorUserId) {
        this.initiatorUserId = initiatorUserId;
    }

    public void setStatus(ApplyAuthMasterRecord.RecordStatus status) {
        this.status = status;
    }
}

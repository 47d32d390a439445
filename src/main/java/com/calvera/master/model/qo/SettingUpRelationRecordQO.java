/*
 * Query for master-apprentice relation records, filtered by apprentice user id and record status;
 * FollowMasterEditActivity sets both, with status temporary, to find the user's draft.
 */
package com.calvera.master.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.master.model.entity.SettingUpRelationRecord;

/**
 * 建立师徒关系记录查询
 */
public class SettingUpRelationRecordQO extends BaseQO<String> {

    /**
     * 申请人（徒弟）ID
     */
    public String apprenticeUserId;

    /**
     * 记录状态
     */
    public SettingUpRelationRecord.RecordStatus status;

    public void setApprenticeUserId(String apprenticeUserId) {
        this.apprenticeUserId = apprenticeUserId;
    }

    public void setStatus(SettingUpRelationRecord.RecordStatus status) {
        this.status = status;
    }
}

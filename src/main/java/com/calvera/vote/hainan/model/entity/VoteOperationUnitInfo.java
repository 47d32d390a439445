/*
 * Pairs a unitId with an int count and is held in VoteOperationInfo.electedUnitDTOS; count is 0
 * when never set.
 */
package com.calvera.vote.hainan.model.entity;

import com.calvera.baselibrary.mobile.model.base.OperatingAgencyDataEntity;

public class VoteOperationUnitInfo extends OperatingAgencyDataEntity {

    public int count;

    public String unitId;

    public int getCount() {
        return count;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }
}

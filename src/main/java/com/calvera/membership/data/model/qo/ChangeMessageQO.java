/*
 * String-keyed query object with a single changeType string that its accessors store and return
 * unchanged.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class ChangeMessageQO extends BaseQO<String> {
    public String changeType;

    public String getChangeType() {
        return changeType;
    }

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }
}

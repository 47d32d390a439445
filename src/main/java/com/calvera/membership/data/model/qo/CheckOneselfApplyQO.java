/*
 * String-keyed query object holding a changeMessageId, which names the change message that an
 * earlier application is checked against.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 是否申请过本人变更
 */

public class CheckOneselfApplyQO extends BaseQO<String> {
    public String changeMessageId;

    public String getChangeMessageId() {
        return changeMessageId;
    }

    public void setChangeMessageId(String changeMessageId) {
        this.changeMessageId = changeMessageId;
    }
}

/*
 * Request object for creating a referrer change. It names the change message by id, attaches
 * images by their ids and adds a free-text remark, all in public fields with plain accessors.
 */
package com.calvera.membership.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.List;

public class CreateChangeReferrerQO extends BaseQO<String> {
    public String changeMessageId;
    /**
     * The setter stores the list reference it is given, so later edits to the caller's list show
     * through here.
     */
    public List<String> imageIds;
    public String remark;

    public String getChangeMessageId() {
        return changeMessageId;
    }

    public List<String> getImageIds() {
        return imageIds;
    }

    public String getRemark() {
        return remark;
    }

    public void setChangeMessageId(String changeMessageId) {
        this.changeMessageId = changeMessageId;
    }

    public void setImageIds(List<String> imageIds) {
        this.imageIds = imageIds;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

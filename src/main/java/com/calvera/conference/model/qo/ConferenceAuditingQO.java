/*
 * Carries a batch audit decision: target ids, a remark and an approve flag. The ids accessors
 * override BaseQO's so they use this class's own list.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

import java.util.ArrayList;
import java.util.List;

/**
 * 会议审核 qo
 *
 */
public class ConferenceAuditingQO extends BaseQO<String> {

    /**
     * Starts as an empty ArrayList, so getIds returns a non-null list until setIds replaces it,
     * possibly with null.
     */
    public List<String> ids = new ArrayList<>();

    public String remark;

    public boolean approve;

    public boolean isApprove() {
        return approve;
    }

    public void setApprove(boolean approve) {
        this.approve = approve;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Override
    public List<String> getIds() {
        return ids;
    }

    @Override
    public void setIds(List<String> ids) {
        this.ids = ids;
    }
}

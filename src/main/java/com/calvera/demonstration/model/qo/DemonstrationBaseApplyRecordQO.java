/*
 * Carries the filters and fetch options for querying base apply records, on top of the shared
 * BaseQO fields. Every field is a nullable wrapper or list with plain accessors. No code here
 * decides what null, an empty reviewStatuses list or a given orderByCreatedDate value means; the
 * code that runs the query decides that.
 */
package com.calvera.demonstration.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.demonstration.model.entity.DemonstrationBaseApplyRecord;

import java.util.List;

/**
 * 基地申请记录查询条件
 *
 */
public class DemonstrationBaseApplyRecordQO extends BaseQO<String>
{
    /**
     * 创建人id
     */
    public String createdBy;

    /**
     * Boolean, so null is a separate state from false.
     */
    public Boolean fetchFlow;

    /**
     * 单位id
     */
    public String unitId;

    /**
     * 按创建时间排序
     */
    public Integer orderByCreatedDate;

    /**
     * 审核状态
     */
    public List<DemonstrationBaseApplyRecord.ReviewStatus> reviewStatuses;

    /**
     * 查询是否带成员
     */
    public Boolean fetchMember;

    public Boolean getFetchFlow() {
        return fetchFlow;
    }

    public void setFetchFlow(Boolean fetchFlow) {
        this.fetchFlow = fetchFlow;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public Integer getOrderByCreatedDate() {
        return orderByCreatedDate;
    }

    public void setOrderByCreatedDate(Integer orderByCreatedDate) {
        this.orderByCreatedDate = orderByCreatedDate;
    }

    /**
     * Returns the list as stored, not a copy.
     */
    public List<DemonstrationBaseApplyRecord.ReviewStatus> getReviewStatuses() {
        return reviewStatuses;
    }

    public void setReviewStatuses(List<DemonstrationBaseApplyRecord.ReviewStatus> reviewStatuses) {
        this.reviewStatuses = reviewStatuses;
    }

    public Boolean getFetchMember() {
        return fetchMember;
    }

    public void setFetchMember(Boolean fetchMember) {
        this.fetchMember = fetchMember;
    }
}

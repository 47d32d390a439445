/*
 * Carries the filters for querying demonstration bases: removal state, applier, member, ordering
 * by creation date, and whether applier or member data should be loaded with each result. The
 * fields are public wrappers with plain accessors, so a filter that was never set stays null
 * rather than false or zero.
 */
package com.calvera.demonstration.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 示范基地查询条件
 *
 */
public class DemonstrationBaseQO extends BaseQO<String> {

    /**
     * Three states: true, false, or null when the filter is unset.
     */
    public Boolean remove;

    public String applierId;

    /**
     * Tied to applierId only by name; nothing here requires the two to be set together.
     */
    public Boolean fetchApplier;

    /**
     * 按创建时间排序
     */
    public Integer orderByCreatedDate;

    public String memberId;

    /**
     * 查询是否带成员
     */
    public Boolean fetchMember;

    public Boolean getFetchMember() {
        return fetchMember;
    }

    public void setFetchMember(Boolean fetchMember) {
        this.fetchMember = fetchMember;
    }

    public Integer getOrderByCreatedDate() {
        return orderByCreatedDate;
    }

    public void setOrderByCreatedDate(Integer orderByCreatedDate) {
        this.orderByCreatedDate = orderByCreatedDate;
    }

    public Boolean getFetchApplier() {
        return fetchApplier;
    }

    public void setFetchApplier(Boolean fetchApplier) {
        this.fetchApplier = fetchApplier;
    }

    public String getMemberId() {
        return this.memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getApplierId() {
        return applierId;
    }

    public void setApplierId(String applierId) {
        this.applierId = applierId;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}

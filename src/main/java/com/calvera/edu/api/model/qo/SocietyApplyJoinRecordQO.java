/*
 * Query object for join-application records that filters by organization id and user id, with an
 * ordering flag and a data-use scene.
 */
package com.calvera.edu.api.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 申请加入记录查询对象
 */
public class SocietyApplyJoinRecordQO extends BaseQO<String> {

    public static final String JIANGSU_VOCATIONAL_MEDICINE_COLLEGE = "jiangsu_vocational_medicine_college";

    public String dataUseScene;

    /**
     * Boxed Integer, so it stays null when the caller never sets an ordering.
     */
    public Integer orderByCreateDate;

    /**
     * 查询那个组织机构的记录
     */
    public String organizationId;

    /**
     * 用户 ID
     */
    public String userId;

    /**
     * The base class declares the data-use scene accessors, and this class overrides both so they
     * read and write its own dataUseScene field.
     */
    @Override
    public String getDataUseScene() {
        return dataUseScene;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getUserId() {
        return userId;
    }

    @Override
    public void setDataUseScene(String dataUseScene) {
        this.dataUseScene = dataUseScene;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

/*
 * Query object for records of users adding a medical expert to their collection, filterable by the
 * expert's id, by nested MedicalExpertQO criteria and by the collecting user's id. Two fields
 * carry defaults, so a freshly built query already has defined values for them.
 */
package com.calvera.certificate.expert.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 医学专家收藏记录 QO
 *
 */

public class MedicalExpertCollectRecordQO extends BaseQO<String> {

    /**
     * 被收藏的医学专家id
     */
    public String medicalExpertId;

    /**
     * 被收藏的医学专家QO
     */
    public MedicalExpertQO medicalExpertQO;

    /**
     * 添加收藏的用户
     */
    public String userId;

    /**
     * Defaults to false, so the related expert is not requested unless a caller turns it on.
     */
    public Boolean fetchMedicalExpert = false;
    /**
     * Defaults to the ORDER_DESC constant inherited from BaseQO, setting the creation-date
     * ordering unless a caller overrides it.
     */
    public Integer orderByCreateDate = ORDER_DESC;


    public Boolean getFetchMedicalExpert() {
        return fetchMedicalExpert;
    }

    public String getMedicalExpertId() {
        return medicalExpertId;
    }

    public MedicalExpertQO getMedicalExpertQO() {
        return medicalExpertQO;
    }

    public Integer getOrderByCreateDate() {
        return orderByCreateDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setFetchMedicalExpert(Boolean fetchMedicalExpert) {
        this.fetchMedicalExpert = fetchMedicalExpert;
    }

    public void setMedicalExpertId(String medicalExpertId) {
        this.medicalExpertId = medicalExpertId;
    }

    public void setMedicalExpertQO(MedicalExpertQO medicalExpertQO) {
        this.medicalExpertQO = medicalExpertQO;
    }

    public void setOrderByCreateDate(Integer orderByCreateDate) {
        this.orderByCreateDate = orderByCreateDate;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

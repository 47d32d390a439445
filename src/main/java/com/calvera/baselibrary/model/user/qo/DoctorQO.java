package com.calvera.baselibrary.model.user.qo;

/**
 * 医生查询: the medical worker query with the doctor list's two orders.
 */
public class DoctorQO extends MedicalWorkerQO {

    /**
     * 按平均评分排序
     */
    public Integer orderByAvgScore;

    /**
     * 按最近回复时间排序
     */
    public Integer orderByLastReplyDate;

    public void setOrderByAvgScore(Integer orderByAvgScore) {
        this.orderByAvgScore = orderByAvgScore;
    }

    public void setOrderByLastReplyDate(Integer orderByLastReplyDate) {
        this.orderByLastReplyDate = orderByLastReplyDate;
    }
}

/*
 * Query object that adds an exam-status filter string to a BaseQO with String ids.
 */
package com.calvera.exam.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public class OnlineCandidateQO extends BaseQO<String> {
    /**
     * 考试状态
     */
    public String examStatus;

    public String getExamStatus() {
        return examStatus;
    }

    public void setExamStatus(String examStatus) {
        this.examStatus = examStatus;
    }
}

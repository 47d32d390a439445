/*
 * Request object carrying one exam id as a string, read and written through plain accessors over a
 * public field.
 */
package com.calvera.evvevan.xuzhou.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

public   class CheckCancleExamDetailQO extends BaseQO<String> {

    public String examId;//	考试id

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }
}

/*
 * Query parameters for qualification exam sign-ups, built on BaseQO<String>: user id, exam type
 * and sign-up status, each set by a plain setter with no checks.
 */
package com.calvera.evvevan.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 资格考试报名 查询对象
 */
public class QualificationExaminationQO extends BaseQO<String> {

    public String userId;

    /**
     * 报考项目类型
     */
    public String type;

    /**
     * 报名状态, e.g. "status_temp"
     */
    public String status;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

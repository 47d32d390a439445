/*
 * A BaseQO<String> carrying one search string, queryParam, set through setQueryParam.
 */
package com.calvera.conference.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 选择被替换人员qo：按姓名或手机号查询医务工作者
 */
public class ConferenceReplaceMedicalWorkerQO extends BaseQO<String> {

    /**
     * 查询条件
     */
    public String queryParam;

    public void setQueryParam(String queryParam) {
        this.queryParam = queryParam;
    }
}

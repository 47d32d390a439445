/*
 * Professional-title query narrowed by the id of the profession the title belongs to.
 */
package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 职称 Query Object。
 */
public class TitleQO extends BaseQO<String> {

    /**
     * 所属职业
     */
    public String professionId;

    public void setProfessionId(String professionId) {
        this.professionId = professionId;
    }
}

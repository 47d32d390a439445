/*
 * Area query whose one extra condition is a nested city query, so areas can be narrowed by city
 * and, through it, by province.
 */
package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 县区 Query Object。
 */
public class AreaQO extends BaseQO<String> {

    /**
     * 所属城市条件
     */
    public CityQO cityQO;

    public void setCityQO(CityQO cityQO) {
        this.cityQO = cityQO;
    }
}

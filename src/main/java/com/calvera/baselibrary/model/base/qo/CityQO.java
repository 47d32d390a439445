/*
 * City query that nests a province query as its condition, forming the middle link of the area,
 * city and province chain.
 */
package com.calvera.baselibrary.model.base.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 城市 Query Object。
 */
public class CityQO extends BaseQO<String> {

    /**
     * 所属省份条件
     */
    public ProvinceQO provinceQO;

    public void setProvinceQO(ProvinceQO provinceQO) {
        this.provinceQO = provinceQO;
    }
}

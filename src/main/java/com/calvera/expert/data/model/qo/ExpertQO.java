/*
 * Holds the filter fields of an expert query, each a public field with a matching getter and
 * setter, with no validation or defaults.
 */
package com.calvera.expert.data.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 专家库专家qo
 */

public class ExpertQO extends BaseQO<String> {

    /**
     * 专家id
     */
    public String expertId;

    /**
     * 姓名
     */
    public String name;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 是否模糊查询手机号
     */
    public Boolean mobileLike;

    /**
     * 专家单位
     */
    public String workUnit;

    /**
     * 专家类型
     */
    public String type;

    /**
     * 姓名或手机号
     */
    public String nameOrMobile;

    /**
     * 是否模糊查询姓名或手机号
     */
    public Boolean nameOrMobileLike;

    /**
     * 政党类型
     */
    public String party;


    /**
     * Leaves every field null until a setter or a direct field assignment fills it.
     */
    public ExpertQO() {

    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Returns the boxed flag, which stays null until set; unboxing a null result to boolean throws
     * NullPointerException.
     */
    public Boolean getMobileLike() {
        return mobileLike;
    }

    public void setMobileLike(Boolean mobileLike) {
        this.mobileLike = mobileLike;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public void setWorkUnit(String workUnit) {
        this.workUnit = workUnit;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getNameOrMobile() {
        return nameOrMobile;
    }

    /**
     * nameOrMobile is separate from name and mobile; setting it changes neither of them.
     */
    public void setNameOrMobile(String nameOrMobile) {
        this.nameOrMobile = nameOrMobile;
    }

    /**
     * As with getMobileLike, null, false and true are three distinct states to a caller.
     */
    public Boolean getNameOrMobileLike() {
        return nameOrMobileLike;
    }

    public void setNameOrMobileLike(Boolean nameOrMobileLike) {
        this.nameOrMobileLike = nameOrMobileLike;
    }

    public String getParty() {
        return party;
    }

    public void setParty(String party) {
        this.party = party;
    }
}

/*
 * Models a hospital as an Organization with a level code, two sort numbers, level texts and
 * several flags. The LEVEL constants are the codes getLevelText recognises: a tier digit from 1 to
 * 3, either alone or followed by a, b or c, plus 3t. getLevelText maps the stored level through a
 * switch on these constants to a Chinese label. It returns 未知 for null or any other string. The
 * two sort fields start at 0, while every Boolean flag starts null.
 */
package com.calvera.baselibrary.model.hospital.entity;

import com.calvera.baselibrary.model.organization.entity.Organization;

/**
 * 医院
 */
public class Hospital extends Organization {

    /**
     * These constants are case labels in getLevelText's switch, so they must stay distinct
     * compile-time constants. Changing a value changes which stored codes are recognised.
     */
    public final static String LEVEL_1   = "1";    // 一级

    public final static String LEVEL_1A  = "1a";   // 一甲

    public final static String LEVEL_1B  = "1b";   // 一乙

    public final static String LEVEL_1C  = "1c";   // 一丙

    public final static String LEVEL_2   = "2";    // 二级

    public final static String LEVEL_2A  = "2a";   // 二甲

    public final static String LEVEL_2B  = "2b";   // 二乙

    public final static String LEVEL_2C  = "2c";   // 二丙

    public final static String LEVEL_3   = "3";    // 三级

    public final static String LEVEL_3A  = "3a";   // 三甲

    public final static String LEVEL_3B  = "3b";   // 三乙

    public final static String LEVEL_3C  = "3c";   // 三丙

    /**
     * 3t is the only code with a t suffix, and it exists only for tier 3.
     */
    public final static String LEVEL_3T  = "3t";   // 三特

    /**
     * 医院等级
     */
    public String              level;

    /**
     * 排序字段
     */
    public Integer             levelSort = 0;

    /**
     * 医院等级文字
     */
    public String              hospitalLevel;

    /**
     * 等级
     */
    public String              hospitalGrade;

    /**
     * 是否是国家级医院
     */
    public Boolean             countryHospital;

    /**
     * 是否是省级医院
     */
    public Boolean             provincialHospital;

    /**
     * 是否是地区区域医院
     */
    public Boolean             areaHospital;

    /**
     * Sort starts at 0, like levelSort, so a new Hospital holds 0 for both rather than null.
     */
    public Integer             sort      = 0;

    /**
     * Unlike the sort fields, answerQualification has no initial value and stays null until set.
     */
    public Boolean              answerQualification;

    public Boolean getAnswerQualification() {
        return answerQualification;
    }

    /**
     * These accessors override Organization's and return the fields declared in this class.
     */
    @Override
    public Boolean getAreaHospital() {
        return areaHospital;
    }

    @Override
    public Boolean getCountryHospital() {
        return countryHospital;
    }

    public String getHospitalGrade() {
        return hospitalGrade;
    }

    public String getHospitalLevel() {
        return hospitalLevel;
    }

    public String getLevel() {
        return level;
    }

    public Integer getLevelSort() {
        return levelSort;
    }

    /**
     * 【1: 一级；1a: 一甲；1b: 一乙；1c: 一丙】— 直接对应医院等级字段
     */
    public String getLevelText() {

        // This check is needed because a switch on a null String throws NullPointerException.
        // Returning 未知 here keeps null consistent with unknown codes.
        if(this.level==null){
            return "未知";
        }

        String levelText;
        // Matching is exact and case-sensitive. For example, "2a" matches LEVEL_2A and gives 二甲,
        // but "2A" or " 2a" fall to default.
        switch (this.level) {
            case LEVEL_1:
                levelText = "一级";
                break;
            case LEVEL_1A:
                levelText = "一甲";
                break;
            case LEVEL_1B:
                levelText = "一乙";
                break;
            case LEVEL_1C:
                levelText = "一丙";
                break;
            case LEVEL_2:
                levelText = "二级";
                break;
            case LEVEL_2A:
                levelText = "二甲";
                break;
            case LEVEL_2B:
                levelText = "二乙";
                break;
            case LEVEL_2C:
                levelText = "二丙";
                break;
            case LEVEL_3:
                levelText = "三级";
                break;
            case LEVEL_3A:
                levelText = "三甲";
                break;
            case LEVEL_3B:
                levelText = "三乙";
                break;
            case LEVEL_3C:
                levelText = "三丙";
                break;
            case LEVEL_3T:
                levelText = "三特";
                break;
            // Any code outside the thirteen constants, including the empty string, ends here.
            default:
                levelText = "未知";
                break;
        }
        return levelText;
    }

    public Boolean getProvincialHospital() {
        return provincialHospital;
    }

    public Integer getSort() {
        return sort;
    }

    public void setAnswerQualification(Boolean answerQualification) {
        this.answerQualification = answerQualification;
    }

    @Override
    public void setAreaHospital(Boolean areaHospital) {
        this.areaHospital = areaHospital;
    }

    @Override
    public void setCountryHospital(Boolean countryHospital) {
        this.countryHospital = countryHospital;
    }

    public void setHospitalGrade(String hospitalGrade) {
        this.hospitalGrade = hospitalGrade;
    }

    public void setHospitalLevel(String hospitalLevel) {
        this.hospitalLevel = hospitalLevel;
    }

    /**
     * The code is stored unchecked. levelSort, hospitalLevel and hospitalGrade are separate fields
     * that this setter does not update.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevelSort(Integer levelSort) {
        this.levelSort = levelSort;
    }

    public void setProvincialHospital(Boolean provincialHospital) {
        this.provincialHospital = provincialHospital;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}

/*
 * Holds one application record for a training sign-up, including the applicant's identity,
 * choices, contract details and image references, as public String fields with matching getters.
 * The nested STATUS, GENDER and PEOPLE annotations restrict, at source level, which string
 * constants belong in the status field and in gender and people-type values. The annotations have
 * SOURCE retention, so they only guide lint and the IDE and are gone at runtime.
 */
package com.calvera.train.model;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 报名记录
 */
public class TrainApplyRecord {

    /**
     * ID
     */
    public String id;

    /**
     * 名称
     */
    public String name;

    /**
     * 证件编号
     */
    public String cardCoding;

    /**
     * 性别
     */
    public String gender;

    /**
     * 证件类型
     */
    public String cardType;

    /**
     * 人员性质
     */
    public String peopleType;

    /**
     * 专业技术资格
     */
    public String hasQualification;

    /**
     * 最高学历
     */
    public String highestEducation;

    /**
     * 选择单位一
     */
    public String firstChoiceCompany;

    /**
     * 选择单位二
     */
    public String secondChoiceCompany;

    /**
     * 聘用情况
     */
    public String contractAttribute;

    /**
     * 合同单位
     */
    public String contractCompany;

    /**
     * 状态
     */
    @STATUS
    public String status;

    /**
     * 报名人手机号
     */
    public String mobile;

    /**
     * 证件照
     */
    public String photo;

    /**
     * 身份证正面
     */
    public String idCardFacadeImage;

    /**
     * 身份证反面
     */
    public String idCardOppositeImage;

    /**
     * 资格证
     */
    public String qualificationCertificateImage;

    /**
     * 类型
     */
    public String type;

    /**
     * Each getter returns its field as is, so callers share the same String reference that the
     * public field holds.
     */
    public String getCardCoding() {
        return cardCoding;
    }

    public String getCardType() {
        return cardType;
    }

    public String getContractAttribute() {
        return contractAttribute;
    }

    public String getContractCompany() {
        return contractCompany;
    }

    public String getFirstChoiceCompany() {
        return firstChoiceCompany;
    }

    public String getGender() {
        return gender;
    }

    public String getHasQualification() {
        return hasQualification;
    }

    public String getHighestEducation() {
        return highestEducation;
    }

    public String getId() {
        return id;
    }

    public String getIdCardFacadeImage() {
        return idCardFacadeImage;
    }

    public String getIdCardOppositeImage() {
        return idCardOppositeImage;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPeopleType() {
        return peopleType;
    }

    public String getPhoto() {
        return photo;
    }

    public String getQualificationCertificateImage() {
        return qualificationCertificateImage;
    }

    public String getSecondChoiceCompany() {
        return secondChoiceCompany;
    }

    /**
     * The return type is plain String without the STATUS annotation, so lint checks on status
     * values apply to the field, not to what callers read here.
     */
    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * TMP and COMMIT hold the same strings as TrainApplyStatus.STATUS_TEMP and STATUS_WAIT, so a
     * record's status can be compared against either set of constants.
     */
    @StringDef({STATUS.TMP, STATUS.COMMIT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface STATUS {
        String TMP = "status_temp";
        String COMMIT = "status_wait";
    }

    /**
     * Allowed gender values. Because retention is SOURCE, a gender field that is not annotated can
     * still hold any string at runtime.
     */
    @StringDef({GENDER.MALE, GENDER.FEMALE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface GENDER {
        String MALE = "male";
        String FEMALE = "female";
    }

    /**
     * Allowed people-type values, distinguishing applicants tied to a unit from those applying
     * from society at large.
     */
    @StringDef({PEOPLE.COMPANY, PEOPLE.SOCIETY})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PEOPLE {
        String COMPANY = "people_company";
        String SOCIETY = "people_society";
    }
}

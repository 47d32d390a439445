/*
 * Holds one training application's entries as public strings. Each no-argument method returns a
 * field, and the one-argument method of the same name assigns that field and returns this, so a
 * whole record can be built in one chain starting from create(). Every field is null until set,
 * and nothing here validates, trims or converts a value. Because the class is Serializable, an
 * instance can travel as a single Intent extra like the other model classes.
 */
package com.calvera.train.ui.model;

import java.io.Serializable;

/**
 * 报名信息类
 */
public class TrainApply implements Serializable {
    /**
     * 姓名
     */
    public String name;
    /**
     * 性别
     */
    public String gender;

    /**
     * 所在公司
     */
    public String company;
    /**
     * 公司属性
     */
    public String companyType;
    /**
     * 学历
     */
    public String education;
    /**
     * 人员性质
     */
    public String personnelNature;

    /**
     * 证件类型
     */
    public String cardType;
    /**
     * 证件编号
     */
    public String cardCoding;
    /**
     * 身份证正面
     */
    public String idFront;
    /**
     * 身份证反面
     */
    public String idBack;
    /**
     * 证书
     */
    public String certificate;
    /**
     * 联系电话
     */
    public String contactNumber;

    /**
     * 是否有岗位资质
     */
    public String hasQualification;
    /**
     * 岗位资质
     */
    public String qualification;
    /**
     * 培训科目
     */
    public String subject;
    /**
     * 第一志愿
     */
    public String firstChoice;
    /**
     * 第二志愿
     */
    public String secondChoice;

    /**
     * Equivalent to new TrainApply(); it gives a chain a starting point, as in
     * create().name(n).gender(g).subject(s).
     */
    public static TrainApply create() {
        return new TrainApply();
    }

    /**
     * Getters and setters share the field's name and differ only by parameter, so cardCoding()
     * reads the value and cardCoding(value) writes it.
     */
    public String cardCoding() {
        return cardCoding;
    }

    public String cardType() {
        return cardType;
    }

    public String certificate() {
        return certificate;
    }

    public String company() {
        return company;
    }

    public String companyType() {
        return companyType;
    }

    public String contactNumber() {
        return contactNumber;
    }

    public String education() {
        return education;
    }

    public String firstChoice() {
        return firstChoice;
    }

    public String gender() {
        return gender;
    }

    /**
     * The value is returned as the stored string; it is not turned into a boolean here, and null
     * means it was never set.
     */
    public String hasQualification() {
        return hasQualification;
    }

    public String idBack() {
        return idBack;
    }

    /**
     * idFront and idBack hold whatever string the caller assigns; this class neither loads nor
     * checks what they refer to.
     */
    public String idFront() {
        return idFront;
    }

    public String name() {
        return name;
    }

    public String personnelNature() {
        return personnelNature;
    }

    public String qualification() {
        return qualification;
    }

    public String secondChoice() {
        return secondChoice;
    }

    public String subject() {
        return subject;
    }

    /**
     * Each setter stores its argument with no checks, so passing null clears the field. Returning
     * this lets the next setter follow in the same expression.
     */
    public TrainApply cardCoding(String cardCoding) {
        this.cardCoding = cardCoding;
        return this;
    }

    public TrainApply cardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public TrainApply certificate(String certificate) {
        this.certificate = certificate;
        return this;
    }

    public TrainApply company(String company) {
        this.company = company;
        return this;
    }

    public TrainApply companyType(String companyType) {
        this.companyType = companyType;
        return this;
    }

    public TrainApply contactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
        return this;
    }

    public TrainApply education(String education) {
        this.education = education;
        return this;
    }

    /**
     * firstChoice and secondChoice are independent fields; nothing here stops both from holding
     * the same value.
     */
    public TrainApply firstChoice(String firstChoice) {
        this.firstChoice = firstChoice;
        return this;
    }

    public TrainApply gender(String gender) {
        this.gender = gender;
        return this;
    }

    public TrainApply hasQualification(String hasQualification) {
        this.hasQualification = hasQualification;
        return this;
    }

    public TrainApply idBack(String idBack) {
        this.idBack = idBack;
        return this;
    }

    public TrainApply idFront(String idFront) {
        this.idFront = idFront;
        return this;
    }

    public TrainApply name(String name) {
        this.name = name;
        return this;
    }

    public TrainApply personnelNature(String personnelNature) {
        this.personnelNature = personnelNature;
        return this;
    }

    public TrainApply qualification(String qualification) {
        this.qualification = qualification;
        return this;
    }

    public TrainApply secondChoice(String secondChoice) {
        this.secondChoice = secondChoice;
        return this;
    }

    /**
     * Like every setter, a later call overwrites any earlier value, so in a chain the last call
     * for a field wins.
     */
    public TrainApply subject(String subject) {
        this.subject = subject;
        return this;
    }
}

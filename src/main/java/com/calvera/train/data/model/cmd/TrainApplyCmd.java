/*
 * Holds the form data of a training application as public String fields. The fields can be
 * assigned directly or through fluent setters, which return the same instance so calls chain after
 * create(). The getters read the same fields back, so the fluent and bean-style accessors see the
 * same values. Nested StringDef annotations group the string constants for status, people type and
 * gender. The status literals are the same as those in TrainApplyDataQO.STATUS.
 */
package com.calvera.train.data.model.cmd;

import androidx.annotation.StringDef;

import com.calvera.baselibrary.model.common.BaseCommand;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class TrainApplyCmd extends BaseCommand {

    public String name;
    public String gender;
    public String mobile;
    public String cardType;
    public String cardCoding;
    public String peopleType;
    public String idCardFacadeImage;
    public String idCardOppositeImage;
    public String photo;
    public String hasQualification;
    // 资格证书
    public String qualificationCertificateImage;
    public String status;
    public String type;
    public String contractCompany;
    public String highestEducation;
    public String contractAttribute;
    public String firstChoiceCompany;
    public String secondChoiceCompany;

    /**
     * Static factory that does the same as the no-argument constructor, giving a starting point
     * for a chain such as create().name(n).mobile(m).
     */
    public static TrainApplyCmd create() {
        return new TrainApplyCmd();
    }

    /**
     * Each fluent setter assigns one field with no checks and returns this. A null argument simply
     * clears that field.
     */
    public TrainApplyCmd cardCoding(String cardCoding) {
        this.cardCoding = cardCoding;
        return this;
    }

    public TrainApplyCmd cardType(String cardType) {
        this.cardType = cardType;
        return this;
    }

    public TrainApplyCmd contractAttribute(String contractAttribute) {
        this.contractAttribute = contractAttribute;
        return this;
    }

    public TrainApplyCmd contractCompany(String contractCompany) {
        this.contractCompany = contractCompany;
        return this;
    }

    public TrainApplyCmd firstChoiceCompany(String firstChoiceCompany) {
        this.firstChoiceCompany = firstChoiceCompany;
        return this;
    }

    public TrainApplyCmd gender(String gender) {
        this.gender = gender;
        return this;
    }

    /**
     * Each getter returns the raw field, which is null until something sets it.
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

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public TrainApplyCmd hasQualification(String hasQualification) {
        this.hasQualification = hasQualification;
        return this;
    }

    public TrainApplyCmd highestEducation(String highestEducation) {
        this.highestEducation = highestEducation;
        return this;
    }

    public TrainApplyCmd idCardFacadeImage(String idCardFacadeImage) {
        this.idCardFacadeImage = idCardFacadeImage;
        return this;
    }

    public TrainApplyCmd idCardOppositeImage(String idCardOppositeImage) {
        this.idCardOppositeImage = idCardOppositeImage;
        return this;
    }

    public TrainApplyCmd mobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public TrainApplyCmd name(String name) {
        this.name = name;
        return this;
    }

    public TrainApplyCmd peopleType(String peopleType) {
        this.peopleType = peopleType;
        return this;
    }

    public TrainApplyCmd photo(String photo) {
        this.photo = photo;
        return this;
    }

    public TrainApplyCmd qualificationCertificateImage(String qualificationCertificateImage) {
        this.qualificationCertificateImage = qualificationCertificateImage;
        return this;
    }

    public TrainApplyCmd secondChoiceCompany(String secondChoiceCompany) {
        this.secondChoiceCompany = secondChoiceCompany;
        return this;
    }

    public TrainApplyCmd status(String status) {
        this.status = status;
        return this;
    }

    public TrainApplyCmd type(String type) {
        this.type = type;
        return this;
    }

    /**
     * With SOURCE retention the annotation is dropped after compilation. It only lets lint compare
     * Strings annotated with it against the listed constants. The status field is a plain String
     * and can hold any value at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({STATUS.TMP, STATUS.COMMIT})
    public @interface STATUS {
        // The literal strings, not the constant names, are what get stored in a field. Renaming a
        // constant is harmless, but changing a literal changes the stored value.
        String TMP = "status_temp";
        String COMMIT = "status_wait";
    }

    /**
     * Groups two people-type literals for lint checks, the same way as STATUS.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({PEOPLE.COMPANY, PEOPLE.SOCIETY})
    public @interface PEOPLE {
        String COMPANY = "people_company";
        String SOCIETY = "people_society";
    }

    /**
     * Groups the two gender literals for lint checks. The stored values are the lowercase words
     * shown.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({GENDER.MALE, GENDER.FEMALE})
    public @interface GENDER {
        String MALE = "male";
        String FEMALE = "female";
    }
}

/*
 * Bindable state for a registration summary: applicant, contact, education, identity, image and
 * exam fields, plus visibility flags. setExamType turns an integer id into an ExamCandidateType,
 * then raises a long list of property ids so bound views re-run the @Bindable getters; each getter
 * tests examType's ordinal. The four ObservableBoolean flags start true and do not depend on the
 * type. setGender keeps a raw gender code and its display label in step.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.category.ExamCandidateType;

import java.util.List;

public class ActivityEvveVanRegistrationVM extends BaseObservable {

    public ObservableField<String> applyId = new ObservableField<>();
    /**
     * All four flags start true, so these blocks show until other code turns them off; setExamType
     * never changes them.
     */
    public ObservableBoolean showIdCard = new ObservableBoolean(true);
    public ObservableBoolean showPhone = new ObservableBoolean(true);
    public ObservableBoolean showEmail = new ObservableBoolean(true);
    public ObservableBoolean showCertificate = new ObservableBoolean(true);
    public ObservableField<ExamCandidateType> examType = new ObservableField<>();
    /**
     * Image view models arranged as a list of rows. The field starts null, so a bound view has no
     * grid until a value is set.
     */
    public ObservableField<List<List<ItemEvveVanRegistrationImgVM>>> photoGrid = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> gender = new ObservableField<>();
    public ObservableField<String> genderLabel = new ObservableField<>();
    public ObservableField<String> ethnicity = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> education = new ObservableField<>();
    public ObservableField<String> degree = new ObservableField<>();
    public ObservableField<String> graduationDate = new ObservableField<>();
    public ObservableField<String> major = new ObservableField<>();
    public ObservableField<String> workUnit = new ObservableField<>();
    public ObservableField<String> post = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();
    public ObservableField<String> hospital = new ObservableField<>();
    public ObservableField<String> department = new ObservableField<>();
    public ObservableField<String> idNumber = new ObservableField<>();
    /**
     * Here the ID images are plain strings, unlike the image view models in the command form.
     */
    public ObservableField<String> idFrontImage = new ObservableField<>();
    public ObservableField<String> idBackImage = new ObservableField<>();
    public ObservableField<String> signature = new ObservableField<>();
    public ObservableField<String> workYears = new ObservableField<>();
    public ObservableField<String> titleLevel = new ObservableField<>();
    public ObservableField<String> rank = new ObservableField<>();
    public ObservableField<String> license = new ObservableField<>();
    public ObservableField<String> skills = new ObservableField<>();
    public ObservableField<String> training = new ObservableField<>();
    public ObservableField<String> research = new ObservableField<>();
    public ObservableField<String> other1 = new ObservableField<>();
    public ObservableField<String> other2 = new ObservableField<>();
    public ObservableField<String> other3 = new ObservableField<>();
    public ObservableField<String> other4 = new ObservableField<>();

    /**
     * True for ordinals 1 and 3. isShowHealthAlert, isShowHealthDetail and isShowHealthExtra
     * repeat this same test.
     */
    @Bindable
    public boolean isShowExperience() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    /**
     * Ordinal 2 only. The Detail, Note, Section, Panel, Extra, Hint and Tips medical getters
     * repeat this test, as do isShowExperienceTips, isShowPracticeTips and isMedicalType.
     */
    @Bindable
    public boolean isShowMedicalBlock() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalDetail() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalNote() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalSection() {
        return examType.get().ordinal() == 2;
    }

    /**
     * Ordinal 1 alone, unlike isShowExperience, which also covers 3; isShowHealthNote uses this
     * same test.
     */
    @Bindable
    public boolean isShowHealthSection() {
        return examType.get().ordinal() == 1;
    }

    @Bindable
    public boolean isShowMedicalPanel() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalExtra() {
        return examType.get().ordinal() == 2;
    }

    /**
     * Ids 0 to 3 select NURSE, HEALTH, MEDICAL and ADVANCE. Any other value, e.g. -3, also selects
     * NURSE.
     */
    public void setExamType(int i) {
        switch (i) {
            case 0:
                this.examType.set(ExamCandidateType.NURSE);
                break;

            case 1:
                this.examType.set(ExamCandidateType.HEALTH);
                break;

            case 2:
                this.examType.set(ExamCandidateType.MEDICAL);
                break;

            case 3:
                this.examType.set(ExamCandidateType.ADVANCE);
                break;

            default:
                this.examType.set(ExamCandidateType.NURSE);
        }

        // refresh view
        this.notifyPropertyChanged(118);
        // These calls follow the assignment, so each getter the binding re-reads sees the new
        // ordinal. The list starts with the first form's four ids and then mostly follows the
        // next-step form's sequence, with 117 where that one has 56. A getter whose id is missing
        // keeps its old value after a type change.
        this.notifyPropertyChanged(116);
        this.notifyPropertyChanged(101);
        this.notifyPropertyChanged(56);
        this.notifyPropertyChanged(95);
        this.notifyPropertyChanged(110);
        this.notifyPropertyChanged(94);
        this.notifyPropertyChanged(96);
        this.notifyPropertyChanged(89);
        this.notifyPropertyChanged(87);
        this.notifyPropertyChanged(102);
        this.notifyPropertyChanged(99);
        this.notifyPropertyChanged(117);
        this.notifyPropertyChanged(106);
        this.notifyPropertyChanged(121);
        this.notifyPropertyChanged(105);
        this.notifyPropertyChanged(86);
        this.notifyPropertyChanged(100);
        this.notifyPropertyChanged(127);
        this.notifyPropertyChanged(104);
        this.notifyPropertyChanged(98);
        this.notifyPropertyChanged(107);
        this.notifyPropertyChanged(126);
        this.notifyPropertyChanged(90);
        this.notifyPropertyChanged(103);
        this.notifyPropertyChanged(114);
        this.notifyPropertyChanged(128);
        this.notifyPropertyChanged(122);
        this.notifyPropertyChanged(88);
        this.notifyPropertyChanged(123);
        this.notifyPropertyChanged(91);
        this.notifyPropertyChanged(112);
    }

    /**
     * Complement of isMedicalType: true for every ordinal other than 2.
     */
    @Bindable
    public boolean isNotMedical() {
        return examType.get().ordinal() != 2;
    }

    @Bindable
    public boolean isShowMedicalHint() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalTips() {
        return examType.get().ordinal() == 2;
    }

    /**
     * Tests ordinal 2, as the medical getters do, rather than isShowExperience's 1 or 3.
     */
    @Bindable
    public boolean isShowExperienceTips() {
        return examType.get().ordinal() == 2;
    }

    /**
     * True for ordinals 1, 2 and 3, so ordinal 0 or any ordinal above 3 hides it.
     */
    @Bindable
    public boolean isShowMedicalAlert() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 2 || ordinal == 3;
    }

    @Bindable
    public boolean isShowHealthAlert() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    @Bindable
    public boolean isShowPracticeTips() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowHealthDetail() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    @Bindable
    public boolean isShowHealthExtra() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    @Bindable
    public boolean isMedicalType() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowHealthNote() {
        return examType.get().ordinal() == 1;
    }

    /**
     * Unrecognised codes and null give an empty label.
     */
    public void setGender(String g) {
        this.gender.set(g);
        // Mapping null to "" keeps the String switch from throwing. Matching is exact, so " male"
        // gives an empty label while gender keeps the raw value.
        switch (g == null ? "" : g) {
            case "male":
                this.genderLabel.set("男");
                break;

            case "female":
                this.genderLabel.set("女");
                break;

            default:
                this.genderLabel.set("");
                break;
        }
    }

    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> birthday = new ObservableField<>();
    /** 证件类型 */
    public ObservableField<String> cardType = new ObservableField<>();
    /** 国籍 */
    public ObservableField<String> nationality = new ObservableField<>();
    /** 毕业学校 */
    public ObservableField<String> graduateSchool = new ObservableField<>();
    /** 学习形式 */
    public ObservableField<String> learningType = new ObservableField<>();
    /** 学制 */
    public ObservableField<String> schoolSystem = new ObservableField<>();
    /** 毕业证书编号 */
    public ObservableField<String> diplomaNumber = new ObservableField<>();
    /** 考试信息 */
    public ObservableField<String> exam_level = new ObservableField<>();
    /**
     * These snake_case exam fields are plain strings apart from examType; nothing in this class
     * keeps exam_type in step with it.
     */
    public ObservableField<String> exam_type = new ObservableField<>();
    public ObservableField<String> exam_code = new ObservableField<>();
    public ObservableField<String> exam_subject = new ObservableField<>();
    public ObservableField<String> aleady_have = new ObservableField<>();
    public ObservableField<String> have_qualification_certification_time = new ObservableField<>();
    public ObservableField<String> is_soldier = new ObservableField<>();
    public ObservableField<String> all_hospital_name = new ObservableField<>();
    public ObservableField<String> exam_category = new ObservableField<>();
    public ObservableField<String> exam_category_code = new ObservableField<>();
    public ObservableField<String> medicalistry_approve_date = new ObservableField<>();
    public ObservableField<String> medicalistry_qualifications_code = new ObservableField<>();
    public ObservableField<String> medicalistry_practise_date = new ObservableField<>();
    public ObservableField<String> medicalistry_practise_code = new ObservableField<>();
}

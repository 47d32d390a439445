/*
 * Bindable form state for a later registration step whose visible sections depend on one exam
 * type. setExamType turns an integer id into an ExamCandidateType, clears the selected flag on
 * both ID images, then raises change notifications so bound views re-run the @Bindable getters;
 * each getter tests examType's ordinal. An instance initializer fills fixed option lists for title
 * levels, ranks, knowledge categories and yes/no answers. The remaining ObservableFields hold
 * applicant, image, exam and practice data. The show methods without @Bindable either return true
 * or delegate to isShowExperiencePanel.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.category.ExamCandidateType;

import com.calvera.evvevan.widget.multiselectpopupwindow.model.Search;

public class ActivityEvveVanCommandNextVM extends BaseObservable {

    /**
     * Has no initial value, yet every getter below calls examType.get().ordinal(). setExamType
     * must therefore run before the layout binds, or get() returns null and the call throws.
     */
    public ObservableField<ExamCandidateType> examType = new ObservableField<>();

    /**
     * True only for ordinal 1. The getters test ordinals rather than constants, so reordering
     * ExamCandidateType changes which sections appear.
     */
    @Bindable
    public boolean isHealthType() {
        return examType.get().ordinal() == 1;
    }

    /**
     * True only for ordinal 2. The same ordinal test drives every isShowMedical getter below.
     */
    @Bindable
    public boolean isMedicalType() {
        return examType.get().ordinal() == 2;
    }

    /**
     * Ordinals 1 and 3 give true. The experience-info, training, practice, research, health-degree
     * and health-employment getters each repeat this exact test.
     */
    @Bindable
    public boolean isShowExperiencePanel() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    /**
     * True for ordinals 0, 1 and 3; false for 2 and for any ordinal above 3.
     */
    @Bindable
    public boolean isShowNonMedicalPanel() {
        int ordinal = examType.get().ordinal();
        return ordinal == 0 || ordinal == 1 || ordinal == 3;
    }


    @Bindable
    public boolean isShowExperienceInfo() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    @Bindable
    public boolean isShowTrainingSection() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    @Bindable
    public boolean isShowPracticeSection() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    @Bindable
    public boolean isShowResearchSection() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    /**
     * The certificate shows for ordinal 1 alone, unlike the health degree and employment sections,
     * which also cover 3.
     */
    @Bindable
    public boolean isShowHealthCertificate() {
        return examType.get().ordinal() == 1;
    }

    /**
     * Tests ordinal 2 only, as every medical getter that follows does except isShowNotNurse.
     */
    @Bindable
    public boolean isShowMedicalCertificate() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowHealthDegree() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    @Bindable
    public boolean isShowHealthEmployment() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 3;
    }

    @Bindable
    public boolean isShowMedicalLicense() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalRecord() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalSkills() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalTitle() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalRank() {
        return examType.get().ordinal() == 2;
    }

    /**
     * True for ordinals 1, 2 and 3, so only ordinal 0 (or one above 3) hides it.
     * isShowNonMedicalPanel is its counterpart and hides only ordinal 2.
     */
    @Bindable
    public boolean isShowNotNurse() {
        int ordinal = examType.get().ordinal();
        return ordinal == 1 || ordinal == 2 || ordinal == 3;
    }

    @Bindable
    public boolean isShowMedicalDegree() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalFlag() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalTraining() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalOther() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalPhoto() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalSignature() {
        return examType.get().ordinal() == 2;
    }

    /**
     * Picker option lists. The instance initializer below fills them once, and setExamType never
     * touches them.
     */
    public ObservableList<String> titleLevels = new ObservableArrayList<>();

    public ObservableList<String> technicalRanks = new ObservableArrayList<>();

    /**
     * Each Search is built from a label, false and a code string. The codes run "0" to "3" in list
     * order.
     */
    public ObservableList<Search> knowledgeCategories = new ObservableArrayList<>();

    public ObservableList<String> yesNoOptions = new ObservableArrayList<>();

    {
        // result unused
        new ObservableField<>();

        // Runs in textual order with the field initializers, after the four lists above are
        // created, so it must stay below their declarations. It adds three title levels, two
        // ranks, four categories and two answers.
        titleLevels.add("初级（士）");
        titleLevels.add("初级（师）");
        titleLevels.add("中级");

        technicalRanks.add("副高");
        technicalRanks.add("正高");

        knowledgeCategories.add(new Search("基础知识", false, "0"));
        knowledgeCategories.add(new Search("相关专业知识", false, "1"));
        knowledgeCategories.add(new Search("专业知识", false, "2"));
        knowledgeCategories.add(new Search("专业实践能力", false, "3"));

        yesNoOptions.add("是");
        yesNoOptions.add("否");
    }

    /**
     * Applicant text fields start null; no method in this class reads or checks them.
     */
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> ethnicity = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> hospital = new ObservableField<>();
    public ObservableField<String> department = new ObservableField<>();
    public ObservableField<String> education = new ObservableField<>();
    public ObservableField<String> degree = new ObservableField<>();
    public ObservableField<String> graduationDate = new ObservableField<>();
    public ObservableField<String> major = new ObservableField<>();
    public ObservableField<String> workUnit = new ObservableField<>();
    public ObservableField<String> post = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();

    /**
     * Both ID images start with an ItemEvveVanCommandImgVM built with true. setExamType
     * dereferences these values, so setting either to null makes that method throw.
     */
    public ObservableField<ItemEvveVanCommandImgVM> idFrontImage = new ObservableField<>(new ItemEvveVanCommandImgVM(true));
    public ObservableField<ItemEvveVanCommandImgVM> idBackImage = new ObservableField<>(new ItemEvveVanCommandImgVM(true));
    /**
     * Ten fixed photo rows, each pre-filled with its own new row model, so none is null when the
     * layout first binds.
     */
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow1 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow2 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow3 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow4 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow5 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow6 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow7 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow8 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow9 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());
    public ObservableField<ItemEvveVanCommandImgRowVM> photoRow10 = new ObservableField<>(new ItemEvveVanCommandImgRowVM());

    public ObservableField<String> signature = new ObservableField<>();

    /**
     * setExamType leaves this text unchanged, so it can disagree with examType unless it is set as
     * well.
     */
    public ObservableField<String> examTypeStr = new ObservableField<>();

    /**
     * Maps 0 to NURSE, 1 to HEALTH, 2 to MEDICAL and 3 to ADVANCE. Any other id, e.g. -1 or 9,
     * falls to default and also gives NURSE.
     */
    public void setExamType(int id) {
        switch (id) {
            case 0:
                examType.set(ExamCandidateType.NURSE);
                break;

            case 1:
                examType.set(ExamCandidateType.HEALTH);
                break;

            case 2:
                examType.set(ExamCandidateType.MEDICAL);
                break;

            case 3:
                examType.set(ExamCandidateType.ADVANCE);
                break;

            default:
                examType.set(ExamCandidateType.NURSE);
        }

        // refresh view
        this.idFrontImage.get().selected.set(false);
        // Both ID image holders lose their selected state on every call, even when the chosen type
        // is unchanged.
        this.idBackImage.get().selected.set(false);

        // The type is stored before these calls, so each notified getter already reads the new
        // ordinal. Each call passes one bindable property id. A new @Bindable getter that depends
        // on examType needs its id added here, or its view keeps the old value.
        this.notifyPropertyChanged(95);
        this.notifyPropertyChanged(110);
        this.notifyPropertyChanged(94);
        this.notifyPropertyChanged(96);
        this.notifyPropertyChanged(89);
        this.notifyPropertyChanged(87);
        this.notifyPropertyChanged(102);
        this.notifyPropertyChanged(99);
        this.notifyPropertyChanged(56);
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
     * isEnabled, isFormValid and isAgreed all return a constant true, so views bound to them never
     * change state.
     */
    @Bindable
    public boolean isEnabled() {
        return true;
    }

    @Bindable
    public boolean isFormValid() {
        return true;
    }

    @Bindable
    public boolean isAgreed() {
        return true;
    }

    /** 考试信息 */
    public ObservableField<String> examinationLevel = new ObservableField<>();
    public ObservableField<String> examinationLevelId = new ObservableField<>();
    public ObservableField<String> examinationMajor = new ObservableField<>();
    public ObservableField<String> examinationCode = new ObservableField<>();
    public ObservableField<String> examinationSubject = new ObservableField<>();
    public ObservableField<String> examinationCategory = new ObservableField<>();
    public ObservableField<String> examinationCategoryCode = new ObservableField<>();
    public ObservableField<String> examSite = new ObservableField<>();
    public ObservableField<String> jobTitle = new ObservableField<>();
    /** 现有资格及取得时间 */
    public ObservableField<String> qualification = new ObservableField<>();
    public ObservableField<String> qualificationDate = new ObservableField<>();
    /** 是否现役军人 */
    public ObservableField<String> isSoldier = new ObservableField<>();
    /** 医师资格、执业信息 */
    public ObservableField<String> mediastinusQualificationsDate = new ObservableField<>();
    public ObservableField<String> mediastinusQualificationCode = new ObservableField<>();
    public ObservableField<String> mediastinusRegisterDate = new ObservableField<>();
    public ObservableField<String> mediastinusPracticeCode = new ObservableField<>();

    /**
     * Rows of the exam section: level, major and the current qualification with its date are sent
     * only for HEALTH and ADVANCE (ordinals 1 and 3), as submitExaminationNext does; the other
     * rows for every type.
     */
    public boolean showExamLayout() {
        return true;
    }

    /**
     * Level, major, current qualification and its date all delegate to isShowExperiencePanel. They
     * have no test of their own, so changing that getter moves all four rows together.
     */
    public boolean showExamLevel() {
        return isShowExperiencePanel();
    }

    public boolean showExamMajor() {
        return isShowExperiencePanel();
    }

    public boolean showCurrentQualification() {
        return isShowExperiencePanel();
    }

    public boolean showQualificationDate() {
        return isShowExperiencePanel();
    }

    /**
     * From here down, every row visibility is a constant true, so these rows appear for any exam
     * type.
     */
    public boolean showMajorCode() {
        return true;
    }

    public boolean showExamProject() {
        return true;
    }

    public boolean showActiveServiceMilitary() {
        return true;
    }

    public boolean showCompany() {
        return true;
    }

    public boolean showExamType() {
        return true;
    }

    public boolean showExamCode() {
        return true;
    }

    public boolean showPracticeQualificationDate() {
        return true;
    }

    public boolean showPracticeQualificationNumber() {
        return true;
    }

    public boolean showPracticeDoctorDate() {
        return true;
    }

    public boolean showPracticeDoctorNumber() {
        return true;
    }
}

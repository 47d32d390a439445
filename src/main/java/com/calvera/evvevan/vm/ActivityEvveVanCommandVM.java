/*
 * Bindable state for the first registration form: personal, education, work, contact and
 * identity-card fields. An instance initializer fills seven fixed option lists for pickers.
 * setExamType maps an id to an ExamCandidateType and notifies four property ids so the
 * ordinal-based getters refresh. setGender stores a raw code and derives its display label.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import app.category.ExamCandidateType;

public class ActivityEvveVanCommandVM extends BaseObservable {

    public ObservableField<String> name = new ObservableField<>();

    /**
     * Picker options, each filled once by the initializer below in list order.
     */
    public ObservableList<String> idTypes = new ObservableArrayList<>();
    public ObservableList<String> militaryTypes = new ObservableArrayList<>();
    public ObservableList<String> degreeTypes = new ObservableArrayList<>();
    public ObservableList<String> nursingTypes = new ObservableArrayList<>();
    public ObservableList<String> payTypes = new ObservableArrayList<>();
    public ObservableList<String> academicDegrees = new ObservableArrayList<>();
    public ObservableList<String> workYearOptions = new ObservableArrayList<>();

    {
        // Runs with the field initializers after the seven lists above exist, so it must stay
        // below their declarations. idTypes gets six entries and militaryTypes seven.
        idTypes.add("居民身份证");
        idTypes.add("临时身份证");
        idTypes.add("军队人员有效证件");
        idTypes.add("港澳居民往来大陆通行证");
        idTypes.add("台湾居民来往大陆通行证");
        idTypes.add("外国人永久居留证");

        militaryTypes.add("军官证");
        militaryTypes.add("警官证");
        militaryTypes.add("文职干部证");
        militaryTypes.add("文职人员证");
        militaryTypes.add("士官证");
        militaryTypes.add("义务兵证");
        // militaryTypes repeats the resident ID card string that idTypes starts with, so the two
        // lists overlap on that entry.
        militaryTypes.add("居民身份证");

        // degreeTypes gets five levels, nursingTypes two, payTypes five, academicDegrees four and
        // workYearOptions three.
        degreeTypes.add("中专");
        degreeTypes.add("大专");
        degreeTypes.add("本科");
        degreeTypes.add("研究生");
        degreeTypes.add("博士");

        nursingTypes.add("护理");
        nursingTypes.add("助产");

        payTypes.add("全日制");
        payTypes.add("自考");
        payTypes.add("电大");
        payTypes.add("函授");
        payTypes.add("夜大");

        academicDegrees.add("学士学位");
        academicDegrees.add("硕士学位");
        academicDegrees.add("博士学位");
        academicDegrees.add("其他");

        workYearOptions.add("三年");
        workYearOptions.add("四年");
        workYearOptions.add("五年");


    }



    /**
     * Starts null. The three medical getters and isNotMedical read its ordinal, so setExamType
     * must be called before the layout evaluates them.
     */
    public ObservableField<ExamCandidateType> examType = new ObservableField<>();

    /**
     * All three medical getters here are true only for ordinal 2, and isNotMedical is their exact
     * complement.
     */
    @Bindable
    public boolean isShowMedicalRank() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalOther() {
        return examType.get().ordinal() == 2;
    }

    @Bindable
    public boolean isShowMedicalTraining() {
        return examType.get().ordinal() == 2;
    }

    /**
     * A separate text label that setExamType never writes.
     */
    public ObservableField<String> examTypeStr = new ObservableField<>();
    public ObservableField<String> department = new ObservableField<>();
    public ObservableField<String> gender = new ObservableField<>();
    public ObservableField<String> genderLabel = new ObservableField<>();
    public ObservableField<String> ethnicity = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> education = new ObservableField<>();
    public ObservableField<String> degree = new ObservableField<>();
    public ObservableField<String> major = new ObservableField<>();
    public ObservableField<String> graduationDate = new ObservableField<>();
    public ObservableField<String> workUnit = new ObservableField<>();
    public ObservableField<String> post = new ObservableField<>();
    public ObservableField<String> email = new ObservableField<>();
    public ObservableField<String> mobile = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();

    public ObservableField<String> extra1 = new ObservableField<>();
    public ObservableField<String> extra2 = new ObservableField<>();
    public ObservableField<String> extra3 = new ObservableField<>();

    /**
     * Ids 0 to 3 select NURSE, HEALTH, MEDICAL and ADVANCE. Anything else, e.g. 4, is treated as
     * NURSE.
     */
    public void setExamType(int id) {
        switch (id) {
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
        // With the call above, four property ids are raised, after the type is stored so re-read
        // getters see the new ordinal. Only getters whose ids are in this set are refreshed, so a
        // new examType-based getter needs its id added here.
        this.notifyPropertyChanged(116);
        this.notifyPropertyChanged(101);
        this.notifyPropertyChanged(56);
    }

    /**
     * True for every ordinal except 2.
     */
    @Bindable
    public boolean isNotMedical() {
        return examType.get().ordinal() != 2;
    }

    /**
     * Stores the raw code and derives the display label; e.g. "male" gives "男", and an unknown
     * code or null gives an empty label.
     */
    public void setGender(String g) {
        this.gender.set(g);
        // Mapping null to "" keeps the String switch from throwing, so null lands in default.
        // Matching is exact: "Male" gives an empty label while gender still holds "Male".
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
    /** 证件号码 */
    public ObservableField<String> cardCoding = new ObservableField<>();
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
}

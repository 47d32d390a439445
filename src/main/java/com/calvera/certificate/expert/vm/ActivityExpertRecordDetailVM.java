/*
 * Holder of the filed application for the record detail page. Unlike the step view models it does
 * not extend BaseObservable, so only the individual ObservableFields notify bindings. It gathers
 * the fields of all three steps in one place, pairing a name with an id for hospital, office,
 * profession and title, and gender with genderName, so the page can show names while the ids stay
 * at hand.
 */
package com.calvera.certificate.expert.vm;

import androidx.databinding.ObservableField;

/**
 * 专家申请记录详情页: the application as it was filed.
 */
public class ActivityExpertRecordDetailVM {

    /**
     * Every field starts null and stays null until something sets it.
     */
    public final ObservableField<String> headImageId = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> gender = new ObservableField<>();
    public final ObservableField<String> genderName = new ObservableField<>();
    public final ObservableField<String> nation = new ObservableField<>();
    public final ObservableField<String> idCard = new ObservableField<>();
    public final ObservableField<String> birthday = new ObservableField<>();
    public final ObservableField<String> birthPlace = new ObservableField<>();
    public final ObservableField<String> homePlace = new ObservableField<>();
    public final ObservableField<String> loginName = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();
    public final ObservableField<String> hospitalName = new ObservableField<>();
    public final ObservableField<String> hospitalId = new ObservableField<>();
    public final ObservableField<String> officeName = new ObservableField<>();
    public final ObservableField<String> officeId = new ObservableField<>();
    public final ObservableField<String> position = new ObservableField<>();
    public final ObservableField<String> professionName = new ObservableField<>();
    public final ObservableField<String> professionId = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> titleId = new ObservableField<>();
    public final ObservableField<String> practiceDate = new ObservableField<>();
    public final ObservableField<String> creditCardNo = new ObservableField<>();
    public final ObservableField<String> certificateNumber = new ObservableField<>();
    public final ObservableField<String> personIntro = new ObservableField<>();
    public final ObservableField<String> scholarship = new ObservableField<>();
    public final ObservableField<String> skillIntro = new ObservableField<>();

    /**
     * An empty callback type that declares no method for the page to call.
     */
    public interface Callback {
    }
}

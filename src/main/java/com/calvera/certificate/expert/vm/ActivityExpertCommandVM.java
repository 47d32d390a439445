/*
 * Observable fields for the first application step; each starts null except the fixed title.
 * Gender is kept twice, once as the server value and once as the text the form shows, so code that
 * sets one must also set the other to keep them matching.
 */
package com.calvera.certificate.expert.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 申请成为专家, first step: the applicant's own data.
 */
public class ActivityExpertCommandVM extends BaseObservable {

    public final ObservableField<String> title = new ObservableField<>("申请成为专家");
    public final ObservableField<String> headImageId = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    /** male or female, as the server keeps it */
    public final ObservableField<String> gender = new ObservableField<>();
    /** 男 or 女, as the form shows it */
    public final ObservableField<String> genderText = new ObservableField<>();
    public final ObservableField<String> nation = new ObservableField<>();
    public final ObservableField<String> idCard = new ObservableField<>();
    public final ObservableField<String> birthday = new ObservableField<>();
    public final ObservableField<String> birthPlace = new ObservableField<>();
    public final ObservableField<String> homePlace = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> email = new ObservableField<>();

    /**
     * Each callback receives the view model it belongs to.
     */
    public interface Callback {
        void chooseCity(ActivityExpertCommandVM viewModel);

        void chooseHeadSource(ActivityExpertCommandVM viewModel);
    }
}

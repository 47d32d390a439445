/*
 * Holds the three free-text fields of the last application step and a fixed page title, each an
 * ObservableField the layout binds to.
 */
package com.calvera.certificate.expert.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 申请成为专家, last step: the applicant's introduction, achievements and skills.
 */
public class ActivityExpertCommandFinalVM extends BaseObservable {

    public final ObservableField<String> title = new ObservableField<>("申请成为专家");
    public final ObservableField<String> personIntro = new ObservableField<>();
    public final ObservableField<String> scholarship = new ObservableField<>();
    public final ObservableField<String> skillIntro = new ObservableField<>();

    public interface ClickHandler {
    }
}

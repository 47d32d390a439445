/*
 * Carries only the records page title, fixed at creation, and an empty Callback type.
 */
package com.calvera.certificate.expert.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 专家申请记录页: its title.
 */
public class ActivityExpertRecordVM extends BaseObservable {

    public final ObservableField<String> text = new ObservableField<>("审核记录");

    public interface Callback {
    }
}

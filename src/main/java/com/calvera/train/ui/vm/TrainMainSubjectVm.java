/*
 * One subject on the main screen: an id, an observable name, and a selected flag that TrainMainVm
 * keeps exclusive so its binding can mark it.
 */
package com.calvera.train.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 报名科目
 */
public class TrainMainSubjectVm extends BaseObservable {

    public String subjectId;

    public final ObservableField<String> name = new ObservableField<>();

    public final ObservableBoolean selected = new ObservableBoolean();

    public interface SubjectListener {
    }
}

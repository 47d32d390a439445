/*
 * Abstract binding for a subject item of the main screen, holding its TrainMainSubjectVm and
 * SubjectListener as bindable fields; TrainViewMainSubjectBindingImpl implements the setters and
 * reads handler on click.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.train.ui.vm.TrainMainSubjectVm;

/**
 * A subject of the train main screen.
 */
public abstract class TrainViewMainSubjectBinding extends ViewDataBinding {

    @Bindable
    public TrainMainSubjectVm vm;

    @Bindable
    public TrainMainSubjectVm.SubjectListener handler;

    public TrainViewMainSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Returns the field as is, null until a vm is set.
     */
    public TrainMainSubjectVm getVm() {
        return vm;
    }

    public abstract void setVm(@Nullable TrainMainSubjectVm vm);

    public abstract void setHandler(@Nullable TrainMainSubjectVm.SubjectListener handler);
}

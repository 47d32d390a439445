/*
 * Declares the registration screen: the applicant's name and mobile text views, the included image
 * section's binding, and the view model and step handler variables.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.callback2.ExamStepObserver;

import com.calvera.evvevan.vm.ActivityEvveVanRegistrationVM;

/**
 * Binding of activity_exam_apply_registration: the applicant's details and the included section of
 * uploaded images.
 */
public abstract class ActivityEvveVanRegistrationBinding extends ViewDataBinding {

    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView mobileText;
    @NonNull
    public final ActivityEvveVanRegistrationImageBinding imageSection;
    /**
     * Its name and mobile fields feed nameText and mobileText in the implementing binding; set it
     * through setVm.
     */
    @Bindable
    public ActivityEvveVanRegistrationVM vm;
    @Bindable
    public ExamStepObserver handler;

    public ActivityEvveVanRegistrationBinding(Object bindingComponent, View root, int localFieldCount, TextView nameText,
            TextView mobileText, ActivityEvveVanRegistrationImageBinding imageSection) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.mobileText = mobileText;
        this.imageSection = imageSection;
        // Records this binding as the container of the image section, so the section's rebind
        // requests are routed through this binding.
        setContainedBinding(this.imageSection);
    }

    public abstract void setVm(@Nullable ActivityEvveVanRegistrationVM vm);

    public abstract void setHandler(@Nullable ExamStepObserver handler);
}

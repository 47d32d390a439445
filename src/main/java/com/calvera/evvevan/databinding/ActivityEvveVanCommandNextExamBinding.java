/*
 * Declares the bindable exam-include layout: a root LinearLayout plus two bindable slots, mExamVm
 * for the step callback and mVm for the screen view model. The parent binding fills both through
 * the abstract setters that a concrete subclass implements.
 */
package com.calvera.evvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityEvveVanCommandNextExamBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout examLayout;
    @Bindable
    public app.callback2.ExamStepCallback mExamVm;
    @Bindable
    public com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM mVm;
    public ActivityEvveVanCommandNextExamBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout examLayout
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examLayout = examLayout;
    }
    public abstract void setExamVm(@Nullable app.callback2.ExamStepCallback ExamVm);
    public abstract void setVm(@Nullable com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM Vm);
}

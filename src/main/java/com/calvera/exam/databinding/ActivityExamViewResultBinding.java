/*
 * Declares the abstract binding for the exam result view: it holds the bindable viewModel field
 * and leaves setListener and setViewModel for a subclass, and its constructor passes the
 * component, root view and local field count to ViewDataBinding.
 */
package com.calvera.exam.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.exam.vm.ActivityExamViewResultVM;

public abstract class ActivityExamViewResultBinding extends ViewDataBinding {

    @Bindable
    public ActivityExamViewResultVM viewModel;

    public ActivityExamViewResultBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setListener(@Nullable ActivityExamViewResultVM.ViewResultVMMarker viewResultVMMarker);

    public abstract void setViewModel(@Nullable ActivityExamViewResultVM activityExamViewResultVM);
}

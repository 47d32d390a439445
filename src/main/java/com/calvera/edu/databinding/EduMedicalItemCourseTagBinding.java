/*
 * Declares the binding for one lesson category item, holding the category and the listener for its
 * clicks; a concrete subclass stores both through the abstract setters.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One lesson category.
 */
public abstract class EduMedicalItemCourseTagBinding extends ViewDataBinding {
    @Bindable
    public edu.teldalor.vm.LessonTypeItem mItem;
    @Bindable
    public edu.teldalor.vm.LessonTypeItem.LessonTypeMarker mListener;

    /**
     * Holds no view references; the subclass maps and keeps its own views.
     */
    public EduMedicalItemCourseTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable edu.teldalor.vm.LessonTypeItem item);

    public abstract void setListener(@Nullable edu.teldalor.vm.LessonTypeItem.LessonTypeMarker listener);
}

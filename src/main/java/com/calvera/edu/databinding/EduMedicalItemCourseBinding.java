/*
 * Declares a lesson row binding with two bindable variables, the lesson item and its click
 * listener, which a concrete subclass stores through the abstract setters.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One lesson row.
 */
public abstract class EduMedicalItemCourseBinding extends ViewDataBinding {
    @Bindable
    public edu.teldalor.vm.LessonItem mItem;
    @Bindable
    public edu.teldalor.vm.LessonItem.LessonItemMarker mListener;

    /**
     * No view references are kept at this level; the subclass owns the row's views.
     */
    public EduMedicalItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable edu.teldalor.vm.LessonItem item);

    public abstract void setListener(@Nullable edu.teldalor.vm.LessonItem.LessonItemMarker listener);
}

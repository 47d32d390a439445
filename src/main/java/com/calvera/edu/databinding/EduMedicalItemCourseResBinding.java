/*
 * Declares the binding for one lesson resource row, holding the resource and the listener that
 * receives its clicks; a concrete subclass stores both through the abstract setters.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One resource (file) of a lesson.
 */
public abstract class EduMedicalItemCourseResBinding extends ViewDataBinding {
    @Bindable
    public edu.teldalor.vm.LessonResource mItem;
    @Bindable
    public edu.teldalor.vm.LessonResource.ResourceMarker mListener;

    /**
     * Passes the local field count through unchanged; no views are held at this level.
     */
    public EduMedicalItemCourseResBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable edu.teldalor.vm.LessonResource item);

    public abstract void setListener(@Nullable edu.teldalor.vm.LessonResource.ResourceMarker listener);
}

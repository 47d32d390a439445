/*
 * Abstract binding for a paged, refreshable course list layout; it holds only the list view,
 * handed in by a subclass after ViewDataBinding's setup.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The lessons of one category, refreshed and paged.
 */
public abstract class EduMedicalActivityEduCourseListBinding extends ViewDataBinding {
    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView;

    /**
     * The local field count is passed through to ViewDataBinding unchanged.
     */
    public EduMedicalActivityEduCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

/*
 * Abstract binding for the course category screen: it holds the banner and the category grid, both
 * handed in by a subclass after ViewDataBinding's setup.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Lesson categories: the banner and the category grid.
 */
public abstract class EduMedicalActivityEduCourseTagBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The local field count is passed through unchanged; the views are stored as given.
     */
    public EduMedicalActivityEduCourseTagBinding(Object _bindingComponent, View _root, int _localFieldCount, com.youth.banner.Banner banner, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.recyclerView = recyclerView;
    }
}

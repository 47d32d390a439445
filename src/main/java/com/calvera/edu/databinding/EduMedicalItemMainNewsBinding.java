/*
 * Declares the binding for one news row, holding the news item and the callback for its clicks; a
 * concrete subclass stores both through the abstract setters.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One news row of the main page.
 */
public abstract class EduMedicalItemMainNewsBinding extends ViewDataBinding {
    @Bindable
    public app.edu.model.NewsItem mItem;
    @Bindable
    public app.edu.model.NewsItem.NewsItemCallback mListener;

    /**
     * Holds no view references; the subclass keeps the row's views.
     */
    public EduMedicalItemMainNewsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable app.edu.model.NewsItem item);

    public abstract void setListener(@Nullable app.edu.model.NewsItem.NewsItemCallback listener);
}

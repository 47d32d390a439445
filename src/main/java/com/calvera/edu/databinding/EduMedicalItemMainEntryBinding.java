/*
 * Declares the binding for one grid entry, holding the entry and its click callback; a concrete
 * subclass stores both through the abstract setters.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One entry of the main page grid.
 */
public abstract class EduMedicalItemMainEntryBinding extends ViewDataBinding {
    @Bindable
    public app.edu.model.EntryItem mItem;
    @Bindable
    public app.edu.model.EntryItem.EntryItemCallback mListener;

    /**
     * Only forwards its arguments; no views are held at this level.
     */
    public EduMedicalItemMainEntryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(@Nullable app.edu.model.EntryItem item);

    public abstract void setListener(@Nullable app.edu.model.EntryItem.EntryItemCallback listener);
}

/*
 * Declares the outer search-screen binding, which holds the main frame layout and two nested
 * bindings, one for the search toolbar and one for the search history panel. It also holds three
 * bindable variables that a concrete subclass forwards into those nested bindings. The constructor
 * registers both nested bindings as contained, so they take part in the outer binding's rebinds.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.search.ui.model.HistoryListener;
import app.core.search.ui.model.SearchModel;
import app.core.search.ui.model.ToolbarModel;

public abstract class BindBaseActivityToolbarSearchTabBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout mainLayout;

    @NonNull
    public final BindBaseToolbarSearchTabBinding toolbarBinding;

    @NonNull
    public final BindBaseToolbarSearchHistoryTabBinding historyBinding;

    @Bindable
    public SearchModel searchModel;

    @Bindable
    public HistoryListener historyListener;

    @Bindable
    public ToolbarModel toolbarModel;

    /**
     * The nested bindings are stored and marked as contained here, in the superclass constructor,
     * so both already exist when the subclass constructor later calls invalidateAll, which
     * invalidates them.
     */
    public BindBaseActivityToolbarSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainLayout, BindBaseToolbarSearchTabBinding toolbarBinding, BindBaseToolbarSearchHistoryTabBinding historyBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.toolbarBinding = toolbarBinding;
        setContainedBinding(this.toolbarBinding);
        this.historyBinding = historyBinding;
        setContainedBinding(this.historyBinding);
    }

    /**
     * In the shown subclass each setter stores the value, sets its dirty bit and schedules a
     * rebind that forwards it to the nested bindings; null is accepted.
     */
    public abstract void setSearchModel(@Nullable SearchModel searchModel);
    public abstract void setHistoryListener(@Nullable HistoryListener historyListener);
    public abstract void setToolbarModel(@Nullable ToolbarModel toolbarModel);
}

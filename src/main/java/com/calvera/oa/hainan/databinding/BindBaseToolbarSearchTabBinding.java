/*
 * Declares the search toolbar binding, which exposes the toolbar's root and search box frames, the
 * title and cancel text views and the search input. It also holds the search model, history
 * listener and toolbar model variables, whose setters a subclass supplies. The outer search screen
 * binding forwards all three variables into it and sets the visibility of its root.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.core.search.ui.model.HistoryListener;
import app.core.search.ui.model.SearchModel;
import app.core.search.ui.model.ToolbarModel;

public abstract class BindBaseToolbarSearchTabBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout searchBox;

    @NonNull
    public final EditText searchInput;

    @Bindable
    public SearchModel searchModel;

    @Bindable
    public HistoryListener historyListener;

    @Bindable
    public ToolbarModel toolbarModel;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView cancelView;

    /**
     * Stores the five views resolved by the subclass; the parameter order differs from the field
     * order, so arguments must follow this signature's positions.
     */
    public BindBaseToolbarSearchTabBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, FrameLayout searchBox, TextView titleView, TextView cancelView, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchBox = searchBox;
        this.titleView = titleView;
        this.cancelView = cancelView;
        this.searchInput = searchInput;
    }

    public abstract void setSearchModel(@Nullable SearchModel searchModel);
    public abstract void setHistoryListener(@Nullable HistoryListener historyListener);
    public abstract void setToolbarModel(@Nullable ToolbarModel toolbarModel);
}

/*
 * Declares the history panel binding: the RecyclerView that shows history entries, plus search
 * model and history listener variables whose setters a subclass supplies.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.search.ui.model.HistoryListener;
import app.core.search.ui.model.SearchModel;

public abstract class BindBaseToolbarSearchHistoryTabBinding extends ViewDataBinding {

    @Bindable
    public SearchModel searchModel;

    @Bindable
    public HistoryListener historyListener;

    @NonNull
    public final RecyclerView historyList;

    /**
     * _localFieldCount sizes the observed-field slots; the shown subclass passes 2, one for
     * historyVisible and one for historyItems.
     */
    public BindBaseToolbarSearchHistoryTabBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView historyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.historyList = historyList;
    }

    public abstract void setSearchModel(@Nullable SearchModel searchModel);
    public abstract void setHistoryListener(@Nullable HistoryListener historyListener);
}

/*
 * Abstract binding for the person-selection screen: it holds the bindable view model and handler,
 * plus the recycler view mapped by id.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.conference.ui.vm.ActivityReplaceSelectVM;

public abstract class ConfActivityReplaceSelectBinding extends ViewDataBinding {

    @Bindable
    public ActivityReplaceSelectVM viewModel;
    @Bindable
    public ActivityReplaceSelectVM.Callback handler;

    @NonNull
    public final IRecyclerView recyclerView;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the implementation passes
     * 2.
     */
    public ConfActivityReplaceSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable ActivityReplaceSelectVM viewModel);


    public abstract void setHandler(@Nullable ActivityReplaceSelectVM.Callback handler);


}

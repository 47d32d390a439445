/*
 * Declares the record screen binding's public surface: a bindable view model and handler, the
 * recycler view found in the layout, and abstract setters for a concrete binding to implement.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.certificate.expert.vm.ActivityExpertRecordVM;

public abstract class ActivityExpertRecordBinding extends ViewDataBinding {

 
    @Bindable
    public ActivityExpertRecordVM mVm;
    @Bindable
    public ActivityExpertRecordVM.Callback mHandler;
 
    @NonNull
    public final IRecyclerView recyclerView;
 

    /**
     * Only stores the recycler view, and passes the observed field count up to ViewDataBinding.
     */
    public ActivityExpertRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , IRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setVm(@Nullable ActivityExpertRecordVM Vm);
    public abstract void setHandler(@Nullable ActivityExpertRecordVM.Callback Handler);
}

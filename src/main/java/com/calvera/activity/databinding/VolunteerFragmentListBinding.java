/*
 * Declares the views and variable of the volunteer_fragment_list binding: the refreshable list
 * view and the list view model, which the generated implementation fills in.
 */
package com.calvera.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.activity.mvvm.ui.list.VolunteerListVM;
import com.calvera.baseresource.view.recyclerview.IRecyclerView;

/**
 * Binding of volunteer_fragment_list: the pull-to-refresh list of volunteer activities.
 */
public abstract class VolunteerFragmentListBinding extends ViewDataBinding {
    @NonNull
    public final IRecyclerView refreshList;

    @Bindable
    public VolunteerListVM mVm;

    /**
     * refreshList comes from the implementation's slot 1, and localFieldCount is 0 there because
     * nothing is observed.
     */
    public VolunteerFragmentListBinding(Object bindingComponent, View root, int localFieldCount, IRecyclerView refreshList) {
        super(bindingComponent, root, localFieldCount);
        this.refreshList = refreshList;
    }

    public abstract void setVm(@Nullable VolunteerListVM vm);
}

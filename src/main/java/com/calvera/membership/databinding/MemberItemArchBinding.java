/*
 * Declares the bindable view model of an arch list item; the implementing subclass stores it and
 * reacts to changes through setViewModel.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.arch.list.MemberArchItemVM;

public abstract class MemberItemArchBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    public com.calvera.membership.ui.arch.list.MemberArchItemVM viewModel;

    /**
     * The implementation passes 2, one slot for the title and one for the member count.
     */
    public MemberItemArchBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // binding method
    public abstract void setViewModel(@Nullable com.calvera.membership.ui.arch.list.MemberArchItemVM object);

}

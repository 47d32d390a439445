/*
 * Declares the two bindable variables of an apply-edit item layout: the item view model and the
 * listener that receives clicks. The implementing subclass stores them and reacts to changes
 * through setViewModel and setHandler.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.member.apply.MemberApplyItemVM;

public abstract class MemberItemApplyEditBinding extends androidx.databinding.ViewDataBinding {
    // variables
    @Bindable
    public com.calvera.membership.ui.member.apply.MemberApplyItemVM viewModel;
    @Bindable
    public com.calvera.membership.ui.member.apply.MemberApplyItemVM.ItemListener handler;

    /**
     * localFieldCount is the number of observed fields the subclass tracks; the implementation
     * passes 5.
     */
    public MemberItemApplyEditBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    // binding method
    public abstract void setHandler(@Nullable com.calvera.membership.ui.member.apply.MemberApplyItemVM.ItemListener object);
    public abstract void setViewModel(@Nullable com.calvera.membership.ui.member.apply.MemberApplyItemVM object);

}

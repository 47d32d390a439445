/*
 * Binding contract for the branch-member detail layout. It names no views by id, holds one
 * bindable MemberDetailVM, and leaves setViewModel to the implementing class.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_detail: one member of a branch.
 */
public abstract class MemberFragmentDetailBinding extends ViewDataBinding {

    /**
     * The implementation reads eight LiveData values from this field's memberItemVM during each
     * rebind.
     */
    @Bindable
    public com.calvera.membership.ui.member.detail.MemberDetailVM mViewModel;

    public MemberFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.calvera.membership.ui.member.detail.MemberDetailVM viewModel);
}

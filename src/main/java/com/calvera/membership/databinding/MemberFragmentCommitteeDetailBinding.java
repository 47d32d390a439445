/*
 * Binding contract for the committee-member detail layout. It exposes no views by id, holds one
 * bindable CommitteeDetailVM, and leaves setVm to the implementing class.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_committee_detail: one committee member.
 */
public abstract class MemberFragmentCommitteeDetailBinding extends ViewDataBinding {

    /**
     * The implementation reads this field in executeBindings, pulling eight LiveData values
     * through its itemVM.
     */
    @Bindable
    public com.calvera.membership.ui.member.committee.detail.CommitteeDetailVM mVm;

    public MemberFragmentCommitteeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.member.committee.detail.CommitteeDetailVM vm);
}

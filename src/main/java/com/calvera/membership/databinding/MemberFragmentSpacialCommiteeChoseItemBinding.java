/*
 * Abstract base for a committee row with no view fields of its own. It only carries the bindable
 * mVm and mListener, which its implementation's setters fill.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_spacial_commitee_chose_item: one committee; a tap applies to it.
 */
public abstract class MemberFragmentSpacialCommiteeChoseItemBinding extends ViewDataBinding {

    @Bindable
    public com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM mVm;

    @Bindable
    public com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM.ItemClickListener mListener;

    /**
     * Takes no views, so every view of the row is found and kept by the subclass. _localFieldCount
     * is the number of observable slots the subclass watches.
     */
    public MemberFragmentSpacialCommiteeChoseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation stores vm, sets dirty bit 0x1 and requests a rebind; setListener does the
     * same with the listener.
     */
    public abstract void setVm(@Nullable com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM vm);

    public abstract void setListener(@Nullable com.calvera.membership.ui.specialcommittee.chose.SpacialCommiteeChoseItemVM.ItemClickListener listener);
}

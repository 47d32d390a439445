/*
 * Declares what one apply-record row binds: two bindable fields, the row view model and its click
 * listener. It also declares abstract setters, which the concrete binding implements to store each
 * value and schedule a rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_spaclal_commitee_apply_records_item: one application, its committee, date and state.
 */
public abstract class MemberFragmentSpaclalCommiteeApplyRecordsItemBinding extends ViewDataBinding {

    /**
     * Row view model whose four LiveData strings fill the row; when it is null, every text is left
     * empty.
     */
    @Bindable
    public com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM mItemVm;

    @Bindable
    public com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM.OnItemClickListener mListener;

    public MemberFragmentSpaclalCommiteeApplyRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItemVm(@Nullable com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM itemVm);

    public abstract void setListener(@Nullable com.calvera.membership.ui.specialcommittee.applyrecord.SpacialCommiteeRecordsItemVM.OnItemClickListener listener);
}

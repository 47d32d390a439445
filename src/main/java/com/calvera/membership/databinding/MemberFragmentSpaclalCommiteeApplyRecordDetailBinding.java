/*
 * Abstract base that keeps the picture RecyclerView handed in by its subclass and the bindable mVm
 * filled by the subclass's setVm; it binds no data itself.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_fragment_spaclal_commitee_apply_record_detail: one committee application, its applicant and its pictures.
 */
public abstract class MemberFragmentSpaclalCommiteeApplyRecordDetailBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    public com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailVM mVm;

    /**
     * The RecyclerView arrives already cast from slot 1 of the subclass's view array.
     * _localFieldCount tells the base class how many observable slots to reserve.
     */
    public MemberFragmentSpaclalCommiteeApplyRecordDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * The implementation stores vm, sets dirty bit 0x1 and requests a rebind.
     */
    public abstract void setVm(@Nullable com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailVM vm);
}

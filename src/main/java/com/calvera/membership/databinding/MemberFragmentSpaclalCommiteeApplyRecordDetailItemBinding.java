/*
 * Abstract base for a picture cell with no view fields of its own. It only carries the bindable
 * mVm and mListener, which its implementation's setters fill.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One picture of a committee application; a tap opens it.
 */
public abstract class MemberFragmentSpaclalCommiteeApplyRecordDetailItemBinding extends ViewDataBinding {

    @Bindable
    public com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM mVm;

    @Bindable
    public com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM.ImageClickListener mListener;

    /**
     * Takes no views, so the cell's image and root are found and kept by the subclass.
     * _localFieldCount is the number of observable slots the subclass watches.
     */
    public MemberFragmentSpaclalCommiteeApplyRecordDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM vm);

    /**
     * The implementation stores the listener, sets dirty bit 0x1 and requests a rebind, just as
     * setVm does.
     */
    public abstract void setListener(@Nullable com.calvera.membership.ui.specialcommittee.applyrecordetail.SpacialCommiteeApplyRecordDetailItemVM.ImageClickListener listener);
}

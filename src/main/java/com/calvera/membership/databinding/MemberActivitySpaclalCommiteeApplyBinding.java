/*
 * Abstract binding for the committee-application layout. It holds the picture grid view and two
 * bindable variables: the application detail view model and its upload-click listener. The
 * constructor stores the grid after handing the component, root and observed-field count to
 * ViewDataBinding, and subclasses implement both setters.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of member_activity_spaclal_commitee_apply: the applicant, the remark, the pictures and the submit button.
 */
public abstract class MemberActivitySpaclalCommiteeApplyBinding extends ViewDataBinding {

    @NonNull
    public final androidx.gridlayout.widget.GridLayout imageGrid;

    /**
     * mVm and mListener may be null, so code that reads them has to check first.
     */
    @Bindable
    public com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM mVm;

    @Bindable
    public com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM.UploadClickListener mListener;

    public MemberActivitySpaclalCommiteeApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.gridlayout.widget.GridLayout imageGrid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageGrid = imageGrid;
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM vm);

    public abstract void setListener(@Nullable com.calvera.membership.ui.specialcommittee.applydetail.SpacialCommiteeApplyDetailVM.UploadClickListener listener);
}

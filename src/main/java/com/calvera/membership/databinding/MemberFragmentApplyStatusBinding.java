/*
 * Declares the abstract binding for the apply-status layout. It exposes one ImageView and two
 * bindable variables, an ApplyStatusVM and an ApplyStatusListener, which a concrete subclass
 * stores through the two setters.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.membership.ui.member.apply.status.ApplyStatusVM;

public abstract class MemberFragmentApplyStatusBinding extends ViewDataBinding {

    @Bindable
    public ApplyStatusVM.ApplyStatusListener mStatusActions;
    @Bindable
    public ApplyStatusVM mApplyStatusVm;

    @NonNull
    public final ImageView statusImage;
    public MemberFragmentApplyStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView statusImage
    ) {
        // _localFieldCount is passed through unchanged and tells the base class how many
        // observable slots the subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.statusImage = statusImage;
    }
    public abstract void setStatusActions(@Nullable ApplyStatusVM.ApplyStatusListener statusActions);
    public abstract void setApplyStatusVm(@Nullable ApplyStatusVM applyStatusVm);
}

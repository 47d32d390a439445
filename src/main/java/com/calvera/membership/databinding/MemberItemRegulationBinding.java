/*
 * Declares what one regulation row binds: bindable fields for the row view model and its click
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
 * Binding of member_item_regulation: the title of one rule; a tap opens it.
 */
public abstract class MemberItemRegulationBinding extends ViewDataBinding {

    @Bindable
    public com.calvera.membership.ui.member.regulations.MemberRegulationItemVM mVm;

    /**
     * Receives the row view model when the row is tapped; when it is null, taps do nothing.
     */
    @Bindable
    public com.calvera.membership.ui.member.regulations.MemberRegulationItemVM.ItemClickListener mListener;

    public MemberItemRegulationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.membership.ui.member.regulations.MemberRegulationItemVM vm);

    public abstract void setListener(@Nullable com.calvera.membership.ui.member.regulations.MemberRegulationItemVM.ItemClickListener listener);
}

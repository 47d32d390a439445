/*
 * Declares the variables and the commit button of the membership commit layout's binding; the
 * generated implementation stores vm and presenter and reacts when they are set.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.vip.bridge.MembershipCommitPresenter;

import com.calvera.vip.vm.MembershipCommitVM;

/**
 * 会员订单提交: the membership level, the agreement check box and the commit button.
 */
public abstract class LayoutMembershipCommitBinding extends ViewDataBinding {

    @Bindable
    public MembershipCommitVM vm;
    @Bindable
    public MembershipCommitPresenter presenter;
    @NonNull
    public final Button btnCommit;

    /**
     * The button is the commit button found when the layout is inflated, and localFieldCount is
     * the number of observables the implementation watches.
     */
    public LayoutMembershipCommitBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.btnCommit = button;
    }

    public abstract void setPresenter(@Nullable MembershipCommitPresenter membershipCommitPresenter);

    public abstract void setVm(@Nullable MembershipCommitVM membershipCommitVM);
}

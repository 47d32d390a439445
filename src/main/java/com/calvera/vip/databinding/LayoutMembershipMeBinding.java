/*
 * Base type for the membership-center layout binding. It holds the renew button and the list as
 * final views, plus the presenter and view model as bindable variables that a concrete subclass
 * fills through setPresenter and setVm and reads when it rebinds.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.vip.bridge.MembershipMePresenter;

import com.calvera.vip.vm.MembershipMeVM;

/**
 * 我的-会员中心
 */
public abstract class LayoutMembershipMeBinding extends ViewDataBinding {

    @Bindable
    public MembershipMePresenter presenter;
    @NonNull
    public final Button btnRenew;
    @Bindable
    public MembershipMeVM membershipVM;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * localFieldCount is the number of observed-field slots the subclass registers; the button and
     * list come from its mapped view array.
     */
    public LayoutMembershipMeBinding(Object bindingComponent, View root, int localFieldCount, Button button, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.btnRenew = button;
        this.recyclerView = recyclerView;
    }

    public abstract void setPresenter(@Nullable MembershipMePresenter membershipMePresenter);

    /**
     * The value is stored in the membershipVM field, not in a field named vm.
     */
    public abstract void setVm(@Nullable MembershipMeVM membershipMeVM);
}

/*
 * Base type for the info-submission layout binding. It holds the commit button as a final view and
 * the VipCommitVM and VipCommitPresenter bindable variables, which a concrete subclass sets
 * through setVm and setPresenter.
 */
package com.calvera.vip.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.vip.bridge.VipCommitPresenter;

import com.calvera.vip.vm.VipCommitVM;

/**
 * 信息填报
 */
public abstract class LayoutVipCommitBinding extends ViewDataBinding {

    @Bindable
    public VipCommitVM vm;
    @Bindable
    public VipCommitPresenter presenter;
    @NonNull
    public final Button btnCommit;

    /**
     * localFieldCount is the number of observed-field slots the subclass registers.
     */
    public LayoutVipCommitBinding(Object bindingComponent, View root, int localFieldCount, Button button) {
        super(bindingComponent, root, localFieldCount);
        this.btnCommit = button;
    }

    public abstract void setPresenter(@Nullable VipCommitPresenter vipCommitPresenter);

    public abstract void setVm(@Nullable VipCommitVM vipCommitVM);
}

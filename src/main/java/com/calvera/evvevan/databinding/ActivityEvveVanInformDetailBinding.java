/*
 * Declares the bindable detail-screen layout, which has no view fields of its own and a single
 * bindable variable, mVm, set through the abstract setVm that a concrete subclass implements.
 */
package com.calvera.evvevan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ActivityEvveVanInformDetailBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    public com.calvera.evvevan.vm.ActivityEvveVanInformDetailVM mVm;
    public ActivityEvveVanInformDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.calvera.evvevan.vm.ActivityEvveVanInformDetailVM Vm);
}

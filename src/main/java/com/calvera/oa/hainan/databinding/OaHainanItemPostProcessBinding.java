/*
 * Declares the binding contract for a processing-step item: a bindable vm field and an abstract
 * setVm for a concrete binding to implement, with the observable-slot count passed through the
 * constructor.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.vm.OAPostDocItemProgressVm;

public abstract class OaHainanItemPostProcessBinding extends ViewDataBinding {

    @Bindable
    public OAPostDocItemProgressVm vm;

    public OaHainanItemPostProcessBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable com.calvera.oa.hainan.vm.OAPostDocItemProgressVm vm);

}

/*
 * Declares the binding base for the post info layout: it holds the bindable OAPostDocInfoVm in mVm
 * and leaves setVm to a concrete subclass.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.vm.OAPostDocInfoVm;

public abstract class OaHainanActivityPostInfoBinding extends ViewDataBinding {

    // variables
    @Bindable
    public OAPostDocInfoVm mVm;


    // methods
    public abstract void setVm(@Nullable OAPostDocInfoVm vm);

    // constructor
    public OaHainanActivityPostInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // _localFieldCount sizes the base class's observer slots, one for each observable the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
    }
}

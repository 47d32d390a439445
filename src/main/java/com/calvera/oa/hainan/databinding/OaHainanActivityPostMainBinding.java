/*
 * Declares the binding base for the post main layout, with bindable OAPostDocMainVm and
 * MainHandler variables. A concrete subclass supplies setVm and setHandler and passes the observer
 * slot count it needs into this constructor.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.oa.hainan.vm.OAPostDocMainVm;

public abstract class OaHainanActivityPostMainBinding extends ViewDataBinding {

    // variables
    @Bindable
    public OAPostDocMainVm mVm;
    @Bindable
    public OAPostDocMainVm.MainHandler mHandler;


    // methods
    public abstract void setVm(@Nullable OAPostDocMainVm vm);
    public abstract void setHandler(@Nullable OAPostDocMainVm.MainHandler handler);

    // constructor
    public OaHainanActivityPostMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

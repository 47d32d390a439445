/*
 * Abstract binding for the info layout that holds the bindable VipInfoVM from which
 * LayoutVipInfoBindingImpl fills its three rows.
 */
package com.calvera.vip.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.vip.vm.VipInfoVM;

public abstract class LayoutVipInfoBinding extends ViewDataBinding {
    @Bindable
    public VipInfoVM mViewModel;
    public LayoutVipInfoBinding(Object _bindingComponent, View _root,
          int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable VipInfoVM ViewModel);
}

/*
 * Abstract binding for the search toolbar. It holds the bound ToolBarSearchVM and its callback as
 * @Bindable fields and leaves setVm and setListener to the implementing class, which writes these
 * fields and schedules a rebind.
 */
package com.calvera.certificate.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.demonstration.vm.ToolBarSearchVM;

public abstract class ToolbarSearchBinding extends ViewDataBinding {

    @Bindable
    public ToolBarSearchVM vm;
    @Bindable
    public ToolBarSearchVM.ToolBarSearchCallback listener;

    public ToolbarSearchBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.calvera.demonstration.vm.ToolBarSearchVM Vm);
    public abstract void setListener(@Nullable com.calvera.demonstration.vm.ToolBarSearchVM.ToolBarSearchCallback Listener);



}

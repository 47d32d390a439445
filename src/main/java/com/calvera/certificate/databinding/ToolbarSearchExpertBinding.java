/*
 * Abstract binding for the expert search toolbar. It holds the bound ToolBarSearchExpertVM and its
 * Callback as @Bindable fields named mVm and mListener. setVm and setListener are abstract, and
 * the concrete subclass passes its local field count to ViewDataBinding.
 */
package com.calvera.certificate.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.certificate.expert.vm.ToolBarSearchExpertVM;

public abstract class ToolbarSearchExpertBinding extends ViewDataBinding {

    @Bindable
    public ToolBarSearchExpertVM mVm;
    @Bindable
    public ToolBarSearchExpertVM.Callback mListener;

    public ToolbarSearchExpertBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.calvera.certificate.expert.vm.ToolBarSearchExpertVM Vm);
    public abstract void setListener(@Nullable com.calvera.certificate.expert.vm.ToolBarSearchExpertVM.Callback Listener);



}

/*
 * Abstract binding for the member-hint header row. It holds the bound ItemMemberHintVM and its
 * callback as @Bindable fields and leaves setVm and setListener to the implementing class, which
 * stores into these fields and schedules a rebind.
 */
package com.calvera.certificate.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.demonstration.vm.ItemMemberHintVM;

public abstract class ItemMemberHintHeadBinding extends ViewDataBinding {

    @Bindable
    public ItemMemberHintVM vm;
    @Bindable
    public ItemMemberHintVM.ItemMemberHintCallback listener;

    public ItemMemberHintHeadBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable com.calvera.demonstration.vm.ItemMemberHintVM Vm);
    public abstract void setListener(@Nullable com.calvera.demonstration.vm.ItemMemberHintVM.ItemMemberHintCallback Listener);



}

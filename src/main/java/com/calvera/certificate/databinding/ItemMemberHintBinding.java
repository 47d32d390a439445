/*
 * Abstract binding for a medical-association hint row with no view fields of its own. It only
 * holds the bindable vm and callback, which a subclass fills through setVm and setListener.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.demonstration.vm.ItemMemberHintVM;

/**
 * Binding of item_member_hint: one medical association row.
 */
public abstract class ItemMemberHintBinding extends ViewDataBinding {

    @Bindable
    public ItemMemberHintVM vm;
    @Bindable
    public ItemMemberHintVM.ItemMemberHintCallback listener;

    public ItemMemberHintBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable ItemMemberHintVM vm);

    public abstract void setListener(@Nullable ItemMemberHintVM.ItemMemberHintCallback listener);
}

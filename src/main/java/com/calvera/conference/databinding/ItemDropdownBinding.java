/*
 * Declares a drop-down row binding's two variables, the item and its selection listener, which a
 * concrete subclass stores through the abstract setters and rebinds.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.conference.viewmodel2.DropDownItem;

public abstract class ItemDropdownBinding extends ViewDataBinding {

    /**
     * In the implementation shown, setVm writes this field and marks it for rebind.
     */
    @Bindable public DropDownItem mVm;
    @Bindable public DropDownItem.OnItemSelectedListener mListener;

    public ItemDropdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVm(@Nullable DropDownItem vm);

    public abstract void setListener(@Nullable DropDownItem.OnItemSelectedListener listener);
}

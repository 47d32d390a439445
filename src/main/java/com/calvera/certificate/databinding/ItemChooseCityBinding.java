/*
 * Declares the bindable vm and handler of an item layout backed by an ItemChooseCityVM, with
 * abstract setters a concrete binding must supply. The int handed to ViewDataBinding is the number
 * of observable slots that binding uses.
 */
package com.calvera.certificate.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChooseCityBinding extends ViewDataBinding {
    // variables
    @Bindable
    public com.calvera.demonstration.vm.ItemChooseCityVM vm;
    @Bindable
    public com.calvera.demonstration.vm.ItemChooseCityVM.CityChooseHandler handler;

    public ItemChooseCityBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setVm(@Nullable com.calvera.demonstration.vm.ItemChooseCityVM vm);
    public abstract void setHandler(@Nullable com.calvera.demonstration.vm.ItemChooseCityVM.CityChooseHandler handler);

}

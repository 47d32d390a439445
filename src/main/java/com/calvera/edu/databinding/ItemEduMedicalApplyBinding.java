/*
 * Declares the abstract binding for an apply-record item. It holds the record VM and its click
 * Callback as bindable fields, which the implementing class fills through the two abstract
 * setters.
 */
package com.calvera.edu.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.edu.apply.vm.ItemEduApplyRecordVM;

public abstract class ItemEduMedicalApplyBinding extends ViewDataBinding {
    // variables
    @Bindable
    public ItemEduApplyRecordVM applyRecordVm;
    @Bindable
    public ItemEduApplyRecordVM.Callback clickHandler;

    public ItemEduMedicalApplyBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setClickHandler(@Nullable ItemEduApplyRecordVM.Callback clickHandler);
    public abstract void setApplyRecordVm(@Nullable ItemEduApplyRecordVM applyRecordVm);

}

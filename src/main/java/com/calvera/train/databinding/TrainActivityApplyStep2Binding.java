/*
 * Abstract data binding for the second apply step, exposing a TrainApplyVm and its
 * ApplyActionHandler as bindable fields for the layout; a concrete subclass implements both
 * setters and passes the root view and observed-field count to ViewDataBinding.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.train.ui.vm.TrainApplyVm;

/**
 * 上传资料 (apply step 2)
 */
public abstract class TrainActivityApplyStep2Binding extends ViewDataBinding {

    @Bindable
    public TrainApplyVm vm;

    @Bindable
    public TrainApplyVm.ApplyActionHandler handler;

    public TrainActivityApplyStep2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable TrainApplyVm vm);

    public abstract void setHandler(@Nullable TrainApplyVm.ApplyActionHandler handler);
}

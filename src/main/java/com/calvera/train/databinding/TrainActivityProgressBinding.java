/*
 * Abstract binding base for the training progress layout. It holds the bindable vm and handler
 * fields that TrainActivityProgressBindingImpl assigns in its setters and reads while binding and
 * on clicks.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.train.ui.vm.TrainProgressVm;

/**
 * 培训进度
 *
 */
public abstract class TrainActivityProgressBinding extends ViewDataBinding {

    // variables
    @Bindable
    public TrainProgressVm vm;
    @Bindable
    public TrainProgressVm.ProgressListener2 handler;

    // methods
    public abstract void setVm(@Nullable TrainProgressVm vm);
    public abstract void setHandler(@Nullable TrainProgressVm.ProgressListener2 handler);

    public TrainActivityProgressBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

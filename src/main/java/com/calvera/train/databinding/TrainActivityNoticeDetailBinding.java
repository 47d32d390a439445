/*
 * Abstract base for the notice detail screen binding. It holds the bindable TrainNoticeDetailVm
 * and declares setVm and setHandler for a subclass to implement.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.train.ui.vm.TrainNoticeDetailVm;

public abstract class TrainActivityNoticeDetailBinding extends ViewDataBinding {

    @Bindable
    public TrainNoticeDetailVm vm;

    /**
     * No views are passed up; _localFieldCount goes straight to ViewDataBinding.
     */
    public TrainActivityNoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    public abstract void setVm(@Nullable TrainNoticeDetailVm Vm);

    public abstract void setHandler(@Nullable TrainNoticeDetailVm.NoticeDetailListener Handler);

}

/*
 * Abstract binding base for the notice list item layout. It declares bindable vm and handler
 * fields of types TrainNoticeVm and NoticeListener and leaves their setters to a subclass.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.train.ui.vm.TrainNoticeVm;

/**
 * 培训通知item
 *
 */
public abstract class TrainItemNoticeBinding extends ViewDataBinding {

    // variables
    @Bindable
    public TrainNoticeVm vm;
    @Bindable
    public TrainNoticeVm.NoticeListener handler;

    // methods
    public abstract void setVm(@Nullable TrainNoticeVm vm);
    public abstract void setHandler(@Nullable TrainNoticeVm.NoticeListener handler);

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable slots a
     * subclass may register.
     */
    public TrainItemNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}

/*
 * Abstract binding base for the notice list layout. It keeps the recyclerView handed in by
 * TrainActivityNoticeListBindingImpl and declares setters for a TrainNoticeMainVm and its
 * NoticeMainHandler, with no fields here to hold them.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.train.ui.vm.TrainNoticeMainVm;

/**
 * 培训通知列表
 *
 */
public abstract class TrainActivityNoticeListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IRecyclerView recyclerView;

    // methods
    public abstract void setVm(@Nullable TrainNoticeMainVm vm);
    public abstract void setHandler(@Nullable TrainNoticeMainVm.NoticeMainHandler handler);

    /**
     * _localFieldCount goes straight to ViewDataBinding; the implementation passes 1.
     */
    public TrainActivityNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount, IRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}

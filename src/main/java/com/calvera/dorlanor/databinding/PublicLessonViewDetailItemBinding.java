/*
 * Declares the binding contract for one lesson list item, holding a bindable PublicLessonItemVm
 * and its ItemActions handler that subclasses assign in setVm and setHandler before scheduling a
 * rebind.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.dorlanor.vm.detail.PublicLessonItemVm;

public abstract class PublicLessonViewDetailItemBinding extends ViewDataBinding {

    @Bindable
    public PublicLessonItemVm mVm;

    @Bindable
    public PublicLessonItemVm.ItemActions mHandler;

    public PublicLessonViewDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable PublicLessonItemVm vm);

    public abstract void setHandler(@Nullable PublicLessonItemVm.ItemActions handler);
}

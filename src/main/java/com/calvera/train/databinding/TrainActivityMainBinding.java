/*
 * Abstract base for the main screen binding. It holds the bindable vm and handler plus the
 * FlexboxLayout subjectsLayout, and leaves setVm and setHandler to a subclass, which hands
 * subjectsLayout up through the constructor.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.train.ui.vm.TrainMainVm;
import com.google.android.flexbox.FlexboxLayout;

public abstract class TrainActivityMainBinding extends ViewDataBinding {

    @Bindable
    public TrainMainVm vm;
    @Bindable
    public TrainMainVm.MainListener handler;
    @NonNull
    public final FlexboxLayout subjectsLayout;

    /**
     * _localFieldCount is the number of observable slots the subclass uses, and subjectsLayout
     * comes from the subclass's view lookup.
     */
    public TrainActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FlexboxLayout subjectsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subjectsLayout = subjectsLayout;
    }

    public abstract void setVm(@Nullable TrainMainVm Vm);

    public abstract void setHandler(@Nullable TrainMainVm.MainListener Handler);

}

/*
 * Abstract binding for the first apply step layout. It holds a bindable TrainApplyVm and its
 * ApplyActionHandler presenter, with no view references of its own. Subclasses implement the two
 * setters.
 */
package com.calvera.train.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.train.ui.vm.TrainApplyVm;

public abstract class TrainActivityApplyStep1Binding extends ViewDataBinding {

    @Bindable
    public TrainApplyVm viewModel;

    @Bindable
    public TrainApplyVm.ApplyActionHandler presenter;

    public TrainActivityApplyStep1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable TrainApplyVm viewModel);
    public abstract void setPresenter(@Nullable TrainApplyVm.ApplyActionHandler presenter);

}

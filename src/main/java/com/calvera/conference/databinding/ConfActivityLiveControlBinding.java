/*
 * Abstract binding for the live-control screen with no view fields. It holds only a bindable view
 * model and a callback handler, which subclasses supply through the two setters.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.ConferenceLiveControlVm;

public abstract class ConfActivityLiveControlBinding extends ViewDataBinding {
    @Bindable
    public ConferenceLiveControlVm viewModel;
    @Bindable
    public ConferenceLiveControlVm.Callback mHandler;

    public ConfActivityLiveControlBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Both setters accept null, so a subclass must tolerate an absent view model or handler.
     */
    public abstract void setViewModel(@Nullable ConferenceLiveControlVm viewModel);

    public abstract void setHandler(@Nullable ConferenceLiveControlVm.Callback handler);
}

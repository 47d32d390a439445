/*
 * Abstract binding for a conference member row. It holds the HeadIcon view plus the row's model
 * and callback, and leaves storing those to the implementation's setters.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.calvera.bind.widget.HeadIcon;
import com.calvera.conference.ui.vm.ItemConfMemberVM;

public abstract class ItemConfMemberBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public ItemConfMemberVM viewModel;
    @Bindable
    public ItemConfMemberVM.Callback handler;

    public ItemConfMemberBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HeadIcon headIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headIcon = headIcon;
    }
    @NonNull
    public final HeadIcon headIcon;
    public abstract void setViewModel(@Nullable ItemConfMemberVM ViewModel);
    public abstract void setHandler(@Nullable ItemConfMemberVM.Callback Handler);
}

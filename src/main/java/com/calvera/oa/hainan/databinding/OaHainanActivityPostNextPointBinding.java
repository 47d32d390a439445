package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.oa.hainan.vm.OAPostDocNextPointVm;

/**
 * Binding of oa_hainan_activity_post_next_point: the next step, office and handler pickers over
 * the list of picked people.
 */
public abstract class OaHainanActivityPostNextPointBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public OAPostDocNextPointVm mViewModel;
    @Bindable
    public OAPostDocNextPointVm.OAPostDocNextPointCallback mClickHandler;

    public OaHainanActivityPostNextPointBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable OAPostDocNextPointVm viewModel);

    public abstract void setClickHandler(@Nullable OAPostDocNextPointVm.OAPostDocNextPointCallback clickHandler);

    /** The screen hands its view model and listener in under these names. */
    public void setVm(@Nullable OAPostDocNextPointVm vm) {
        setViewModel(vm);
    }

    public void setListener(@Nullable OAPostDocNextPointVm.OAPostDocNextPointCallback listener) {
        setClickHandler(listener);
    }
}

/*
 * Declares the binding base for the post list layout, exposing the layout's IRecyclerView and
 * bindable vm and handler variables. OaHainanActivityPostListBindingImpl implements both setters
 * and passes the recycler view, found by id, into this constructor.
 */
package com.calvera.oa.hainan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.oa.hainan.vm.OAPostDocListVm;

public abstract class OaHainanActivityPostListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final IRecyclerView recyclerView;
    // variables
    @Bindable
    public OAPostDocListVm mVm;
    @Bindable
    public OAPostDocListVm.OAPostDocListCallback mHandler;


    // methods
    public abstract void setVm(@Nullable OAPostDocListVm vm);
    public abstract void setHandler(@Nullable OAPostDocListVm.OAPostDocListCallback handler);

    // constructor
    public OaHainanActivityPostListBinding(Object _bindingComponent, View _root, int _localFieldCount, IRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        // The recycler view is final, so it stays fixed for the binding's lifetime.
        this.recyclerView = recyclerView;
    }
}

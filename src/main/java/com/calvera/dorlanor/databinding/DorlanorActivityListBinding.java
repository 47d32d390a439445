/*
 * Declares the list screen's binding: the ImageView and IRecyclerView found in its layout, plus a
 * bindable DorlanorListVm and filter handler. Subclasses must supply the setters for those two
 * variables.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DorlanorActivityListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView;
    // variables
    @Bindable
    public com.calvera.dorlanor.vm.DorlanorListVm mViewModel;
    @Bindable
    public com.calvera.dorlanor.vm.DorlanorListVm.FilterCallback mHandler;

    public DorlanorActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView
        ) {
        // _localFieldCount is the number of observable ids a subclass may register. The two views
        // arrive already located by the subclass constructor.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewModel(@Nullable com.calvera.dorlanor.vm.DorlanorListVm ViewModel);
    public abstract void setHandler(@Nullable com.calvera.dorlanor.vm.DorlanorListVm.FilterCallback Handler);

}

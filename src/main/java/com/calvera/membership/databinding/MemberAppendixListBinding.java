/*
 * Declares the binding type for the appendix list screen, which exposes the IRecyclerView from the
 * layout and holds a bindable AppendixActions handler. Both setters are left to the implementing
 * class. Unlike the handler, the list VM gets no field here, so its setter alone decides whether
 * it is kept.
 */
package com.calvera.membership.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class MemberAppendixListBinding extends ViewDataBinding {

    @NonNull
    public final com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView;

    public MemberAppendixListBinding(java.lang.Object bindingComponent, View root, int localFieldCount
        , com.calvera.baseresource.view.recyclerview.IRecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

        public abstract void setListHandler(@androidx.annotation.Nullable com.calvera.membership.ui.activity.appendix.AppendixListVM.AppendixActions ListHandler);
    /**
    * Bindable for {@link com.calvera.membership.ui.activity.appendix.AppendixListVM.AppendixActions}
    */
    @Bindable
    public com.calvera.membership.ui.activity.appendix.AppendixListVM.AppendixActions mListHandler;


        public abstract void setListVm(@androidx.annotation.Nullable com.calvera.membership.ui.activity.appendix.AppendixListVM ListVm);


}

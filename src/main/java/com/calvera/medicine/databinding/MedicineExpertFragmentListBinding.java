/*
 * Abstract binding for the expert list screen. It exposes a SmartRefreshLayout and a RecyclerView
 * and holds an ExpertListVM that the Impl subclass stores through setVm.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.expert.list.ExpertListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of medicine_expert_fragment_list: the paged experts of a type.
 */
public abstract class MedicineExpertFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Stored by setVm in the subclass; executeBindings there does not read it.
     */
    @Bindable
    public ExpertListVM mVm;

    /**
     * The views are passed in from slots 1 and 2 of the subclass mapping.
     */
    public MedicineExpertFragmentListBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable ExpertListVM vm);
}

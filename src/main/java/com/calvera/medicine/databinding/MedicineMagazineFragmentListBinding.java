/*
 * Declares the binding for the paged list of journal years: a SmartRefreshLayout, a RecyclerView
 * and a bindable MagazineListVM. A subclass passes both inflated views to the constructor and
 * implements setVm. Paging and refreshing are driven by code that works on the two public view
 * fields.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.magazine.list.MagazineListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of medicine_magazine_fragment_list: the paged list of journal years.
 */
public abstract class MedicineMagazineFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public MagazineListVM mVm;

    /**
     * localFieldCount sizes the base class's table of observed sources; the implementation passes
     * 0.
     */
    public MedicineMagazineFragmentListBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable MagazineListVM vm);
}

/*
 * Declares the binding for the journal grid fragment: a SmartRefreshLayout, a RecyclerView and a
 * bindable MagazineGridVM. A subclass passes both inflated views to the constructor and implements
 * setVm. Callers drive refreshing and list content through the two public view fields.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.magazine.grid.MagazineGridVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of medicine_magazine_fragment_grid: the journals of a year.
 */
public abstract class MedicineMagazineFragmentGridBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public MagazineGridVM mVm;

    /**
     * localFieldCount sizes the base class's table of observed sources; the implementation passes
     * 0.
     */
    public MedicineMagazineFragmentGridBinding(Object bindingComponent, View root, int localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable MagazineGridVM vm);
}

/*
 * Declares the binding for the magazine main page: one refreshable recycler view field and a
 * bindable MagazineMainVM variable. A subclass supplies the inflated recycler view through the
 * constructor and implements setVm.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.baseresource.view.recyclerview.BaseRefreshAndLoadRecyclerView;
import com.calvera.medicine.ui.magazine.main.MagazineMainVM;

/**
 * Binding of medicine_magazine_activity_main: the banner head and the entry grid of a medicine main page.
 */
public abstract class MedicineMagazineActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final BaseRefreshAndLoadRecyclerView recyclerView;
    @Bindable
    public MagazineMainVM mVm;

    /**
     * The implementation passes localFieldCount 0 because it observes no field of the model.
     */
    public MedicineMagazineActivityMainBinding(Object bindingComponent, View root, int localFieldCount, BaseRefreshAndLoadRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable MagazineMainVM vm);
}
